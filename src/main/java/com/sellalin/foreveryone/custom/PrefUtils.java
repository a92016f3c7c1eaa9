package com.sellalin.foreveryone.custom;

import android.content.Context;

import com.google.gson.Gson;
import com.sellalin.foreveryone.model.UserResponse;

public class PrefUtils {

    /** The sign-in stores the signed-in user here, as the JSON of a UserResponse. */
    public static final String PREFS_NAME = "scholarship_prefs";
    public static final String KEY_USER = "user";

    /**
     * Null when nobody has signed in. Fields missing from the stored JSON come back null in the
     * UserResponse.
     */
    public static UserResponse getUser(Context context) {
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserResponse.class);
    }
}
