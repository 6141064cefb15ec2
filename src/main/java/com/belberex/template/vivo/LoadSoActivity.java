package com.belberex.template.vivo;

import android.app.Activity;

/**
 * 健康公告页面
 */
public class LoadSoActivity extends Activity {
}
