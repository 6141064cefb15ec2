// Stand-in for vivo's union SDK, which is not served: a plain replacement that lets the app's code run.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    /** Records that the user agreed to the privacy policy. */
    public static void onPrivacyAgreed(Context context) {
        Log.i(TAG, "privacy agreed by " + context.getPackageName());
    }
}
