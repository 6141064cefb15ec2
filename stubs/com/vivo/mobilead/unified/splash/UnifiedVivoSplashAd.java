// Stand-in for vivo's ad SDK, which is not served: a plain replacement that lets the app's code run.
// It serves no real ad: a loaded ad is a placeholder view of one solid colour with a skip button.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    /** How long a splash ad is shown before onAdTimeOver. */
    public static final long AD_DISPLAY_MILLIS = 5000;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver = new Runnable() {
        @Override
        public void run() {
            listener.onAdTimeOver();
        }
    };

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!VivoAdManager.getInstance().isInitialized()) {
                    listener.onAdFailed(new VivoAdError(VivoAdError.CODE_NOT_INITIALIZED, "ad sdk is not initialized"));
                } else if (TextUtils.isEmpty(params.getPositionId())) {
                    listener.onAdFailed(new VivoAdError(VivoAdError.CODE_NO_POSITION_ID, "position id is empty"));
                } else {
                    listener.onAdReady(createAdView());
                    listener.onAdShow();
                    handler.postDelayed(timeOver, AD_DISPLAY_MILLIS);
                }
            }
        });
    }

    private FrameLayout createAdView() {
        FrameLayout adView = new FrameLayout(activity);
        adView.setBackgroundColor(Color.rgb(255, 152, 0));
        adView.setOnClickListener(v -> listener.onAdClick());
        Button skip = new Button(activity);
        skip.setText("跳过");
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        adView.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return adView;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
