package com.sellalin.foreveryone.app;

import android.app.Application;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyApplication extends Application {

    /** The format of the server's timestamps. */
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Set in onCreate, which runs before any activity, so getInstance returns null only before the
     * application has started.
     */
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /** Turns a server timestamp into the given format; a date it can't read is returned as it is. */
    public String convertDate(String date, String format) {
        try {
            // Example: "2026-12-01 10:30:00" with "dd MMM yyyy" gives "01 Dec 2026". Locale.US
            // keeps month names and digits the same in every device language.
            return new SimpleDateFormat(format, Locale.US).format(new SimpleDateFormat(SERVER_FORMAT, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
