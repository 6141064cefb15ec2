// Stand-in for vivo's ad SDK, which is not served: a plain replacement that lets the app's code run.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private boolean initialized;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** Fails on a null or empty media id; otherwise the SDK counts as started. */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        if (TextUtils.isEmpty(config.getMediaId())) {
            callback.failed(new VivoAdError(VivoAdError.CODE_NO_MEDIA_ID, "media id is empty"));
            return;
        }
        initialized = true;
        callback.suceess();
    }

    public boolean isInitialized() {
        return initialized;
    }
}
