/*
 * Runs a portrait splash screen that loads one vivo splash ad, shows it full-screen and then hands
 * over to the Unity game activity. onCreate reports privacy consent and initialises the ad SDK,
 * then prepares the window and layout, finds the container and requests the ad. The listener
 * places the ready ad view in the container. A load failure, a skip or the end of the display time
 * clears the view and starts the game, finishing this activity. A flag set on pause sends any
 * later resume straight to the game.
 */
package com.belberex.template.vivo.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.belberex.template.vivo.LoadSoActivity;
import com.belberex.template.vivo.R;
import com.belberex.template.vivo.UnityPlayerActivity;
import com.belberex.template.vivo.privacyview.MainActivity;
import com.belberex.template.vivo.util.SettingSp;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnifiedSplashPortraitActivity extends Activity {

    protected final static String TAG = "logcatTag";
    private UnifiedVivoSplashAd splashAd;
    /**
     * Non-null only while an ad is on screen, from onAdReady until a skip or time-out;
     * onBackPressed checks it to block leaving during the ad.
     */
    private View adView;
    private ViewGroup mContainerView;
    // 标志变量 是回到应用(false) 还是回到游戏（true）
    private boolean isForceMain = false;
    private AdParams adParams;
    /**
     * The controller denies location and MAC use and returns null for location and IMEI, while
     * allowing the other listed data uses; success or failure of init is only written to the log.
     */
    private void InitVivoAdSdk(){
        VAdConfig vAdConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")//不可传入null
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseMac() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseIp() {
                        return true;
                    }
                })
                .build();
        VivoAdManager.getInstance().init(this.getApplication(), vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d(TAG, "vivoAdSdk广告成功初始化！");
            }

            @Override
            public void failed(VivoAdError adError) {
                Log.e(TAG, "vivoAdSdk广告初始化失败！ failed: " + adError.getMsg());
            }
        });
    }


    /**
     * finish removes the splash screen from the back stack, so leaving the game does not show it
     * again.
     */
    private void ToGameActivity() {
        Log.d(TAG, "ToGameActivity() 跳转到游戏页面");
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);

        finish();
    }

    private void ToLoadSoActivity(){
        Log.d(TAG, "ToLoadSoActivity() 跳转到健康公告页面");
        Intent intent = new Intent(this, LoadSoActivity.class);
        startActivity(intent);

        finish();
    }

    /**
     * The game is started from onAdFailed, onAdSkip and onAdTimeOver, so every ending of the ad,
     * including a failed load, reaches the game.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed  开屏广告加载错误，强行进入游戏!  errorCode=" + vivoAdError.getCode() + " | errorMsg=" + vivoAdError.getMsg());
            ToGameActivity();
        }

        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // The ad view is detached and the container hidden before leaving; adView is cleared
            // so onBackPressed behaves normally again.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            ToGameActivity();
        }


        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            // The same cleanup as onAdSkip, for the case where the ad runs its full time.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            ToGameActivity();
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SDK consent and setup run first; the ad request itself is made last, by loadAd.
        initsdk();

        Log.d(TAG, "UnifiedSplashPortraitActivity.onCreate() 竖屏开屏页面进入...");

        // Each call to getLayoutRes requests the no-title feature and the full-screen flag, and
        // both calls happen before setContentView, as the window requires for feature requests.
        if (0 != getLayoutRes()) {
            setContentView(getLayoutRes());
        }

        initView();

        loadAd();
    }

    /**
     * The text parsed is always "0", so the floor price is 0; the initial -1 would come back only
     * if parsing failed.
     */
    private int getInputFloorPrice() {
        int price = -1;
        try {
            String inputText = "0";
            if(!TextUtils.isEmpty(inputText)) {
                price = Integer.parseInt(inputText);
            }
        }catch ( NumberFormatException ignore) {
        }
        return price;
    }

    private void goToLoadActivity() {
        Log.d(TAG, "ToLoadSoActivity() 跳转到健康公告页面");
        Intent intent = new Intent(this, LoadSoActivity.class);
        startActivity(intent);
        finish();
    }

    private void initPortraitParams() {
        // Reads the position id and fetch timeout from saved settings, using a placeholder id and
        // 3 when nothing is stored.
        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID"));
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time",3));
        builder.setWxAppid("");
        // 1：竖屏
        builder.setSplashOrientation(1);
        builder.setFloorPrice(getInputFloorPrice());
        adParams = builder.build();
    }

    void onPrivacyAgreed(Context context) {
        VivoUnionSDK.onPrivacyAgreed(this);
    }

    protected void showAd() {
        // Returns until onAdReady stores a view; clearing the container first keeps exactly one ad
        // view in it.
        if (adView == null) {
            return ;
        }
        mContainerView.setVisibility(View.VISIBLE);
        mContainerView.removeAllViews();
        mContainerView.addView(adView);
    }

    /**
     * The union SDK is told about privacy consent before the ad SDK is initialised.
     */
    public void initsdk() {
        VivoConfigInfo info = new VivoConfigInfo();
        info.setPassPrivacy(MainActivity.isPassPrivacy);
        onPrivacyAgreed(this);
        InitVivoAdSdk();
    }

    // 页面暂停后再次恢复时，直接进入游戏页面
    protected void onResume() {
        super.onResume();
        if(isForceMain){
            ToGameActivity();
        }
    }

    /**
     * The flag is set on every pause and never cleared, so any resume after the first pause leaves
     * for the game.
     */
    protected void onPause() {
        super.onPause();
        isForceMain =true;
    }

    /**
     * The window feature and flag must be requested before setContentView, which is why onCreate
     * calls this first.
     */
    protected int getLayoutRes() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return R.layout.activity_splash_new;
    }

    protected void initView() {
        mContainerView = findViewById(R.id.container_splash_ad_view);
    }

    /**
     * Any earlier ad object is destroyed before a new one is built from fresh portrait parameters,
     * so at most one load is pending.
     */
    protected void loadAd() {
        if (splashAd != null) {
            splashAd.destroy();
        }
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    /**
     * While adView holds an ad, back presses do nothing, keeping the user on the splash until the
     * ad ends or is skipped.
     */
    public void onBackPressed() {
        if (adView == null) {
            super.onBackPressed();
        }
    }

    /**
     * Destroys the ad object when the activity goes away, which also happens after ToGameActivity
     * finishes it.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }


}
