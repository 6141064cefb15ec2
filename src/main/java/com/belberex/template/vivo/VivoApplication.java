/*
 * Application.onCreate runs before any activity is created, so SettingSp.getInstance() is non-null
 * by the time any screen runs.
 */
package com.belberex.template.vivo;

import android.app.Application;

import com.belberex.template.vivo.util.SettingSp;

/**
 * 应用入口：在任何页面之前为 SettingSp 提供 Context
 */
public class VivoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
    }
}
