/*
 * Wraps the app's private preferences file for boolean and string-set values. Every instance reads
 * the same file, so a new instance per call sees the same data, and apply saves writes
 * asynchronously.
 */
package com.pelbelio.smart.dazhu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences 工具
 */
public class SharedPUtil {
    private final SharedPreferences sp;

    private SharedPUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sdz_config", Context.MODE_PRIVATE);
    }

    public static SharedPUtil getInstance(Context context) {
        return new SharedPUtil(context);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public Set<String> getStringSet(String key) {
        // Missing keys give an empty set; Android expects the returned set not to be modified, so
        // copy it before changing it.
        return sp.getStringSet(key, new HashSet<>());
    }

    public void putStringSet(String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }
}
