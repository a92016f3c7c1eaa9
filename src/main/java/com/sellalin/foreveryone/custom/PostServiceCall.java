/*
 * Subclasses supply the two callbacks, are built with a URL and a JSON body, and start the request
 * with call(). Each call() runs a new AsyncTask, so every call sends one more POST. post() does
 * the blocking work in the background, and onPostExecute passes either its body or its IOException
 * to exactly one of the callbacks.
 */
package com.sellalin.foreveryone.custom;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs a JSON request off the main thread and hands the response body to {@link #response(String)},
 * or the failure to {@link #error(String)}, on the main thread.
 */
public abstract class PostServiceCall {

    private final String url;
    private final JSONObject request;

    public PostServiceCall(String url, JSONObject request) {
        this.url = url;
        this.request = request;
    }

    public abstract void response(String response);

    public abstract void error(String error);

    public void call() {
        new AsyncTask<Void, Void, String>() {
            // Set only in the background step and read in onPostExecute, which AsyncTask runs
            // after that step; null here picks response.
            private IOException failure;

            @Override
            protected String doInBackground(Void... params) {
                try {
                    return post();
                } catch (IOException e) {
                    failure = e;
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                if (failure == null) {
                    response(result);
                } else {
                    error(failure.toString());
                }
            }
        }.execute();
    }

    private String post() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(request.toString().getBytes("UTF-8"));
            out.close();
            // For HTTP statuses of 400 and above, getInputStream throws, so those answers go to
            // error and not to response.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            // An empty body gives the empty string, which still goes to response.
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
