/*
 * Singleton store for the signed-in user, kept as Gson JSON, and the API token in the private
 * "kahunas" preferences file. init must run before any other call, since preferences stays null
 * until then.
 */
package com.valterel.kahunas.supportingFiles;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.valterel.kahunas.supportingFiles.model.KIOUser;

/**
 * Keeps the signed-in user and the API token in the app's SharedPreferences.
 */
public class DataManager {

    public static final DataManager shared = new DataManager();

    private static final String PREFERENCES = "kahunas";
    private static final String KEY_USER = "current_user";
    private static final String KEY_TOKEN = "token";

    private SharedPreferences preferences;

    private DataManager() {
    }

    public void init(Context context) {
        // Using the application context keeps the store from holding an activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Nullable
    public KIOUser getCurrentUser() {
        // With no saved user the string is null, and Gson returns null for it.
        return new Gson().fromJson(preferences.getString(KEY_USER, null), KIOUser.class);
    }

    public void setCurrentUser(@Nullable KIOUser user) {
        // A null user writes null, which removes the key; apply saves asynchronously.
        preferences.edit().putString(KEY_USER, user == null ? null : new Gson().toJson(user)).apply();
    }

    @Nullable
    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public void updateToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
