/*
 * Keeps one process-wide instance over the private SharedPreferences file named "setting" and
 * offers typed reads only. getInstance returns null until init has run, and each call to init
 * replaces the instance.
 */
package com.belberex.template.vivo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置，保存在 SharedPreferences 中；未设置的键返回调用方给出的默认值
 */
public class SettingSp {
    private static final String SP_NAME = "setting";
    private static SettingSp sInstance;

    private final SharedPreferences mSp;

    private SettingSp(Context context) {
        mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Called once by the Application before any screen reads a setting.
     */
    public static void init(Context context) {
        // Using the application context keeps this static instance from holding on to whichever
        // component passed the context in.
        sInstance = new SettingSp(context.getApplicationContext());
    }

    public static SettingSp getInstance() {
        return sInstance;
    }

    public String getStringValue(String key, String def) {
        return mSp.getString(key, def);
    }

    public int getInt(String key, int def) {
        return mSp.getInt(key, def);
    }
}
