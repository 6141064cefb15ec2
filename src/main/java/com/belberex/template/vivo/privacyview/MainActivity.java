/*
 * Holds only a process-wide static flag, which starts false.
 */
package com.belberex.template.vivo.privacyview;

import android.app.Activity;

/**
 * 隐私协议页面；开屏页面只读取用户是否已同意隐私协议
 */
public class MainActivity extends Activity {

    public static boolean isPassPrivacy = false;
}
