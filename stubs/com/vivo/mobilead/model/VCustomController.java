// Stand-in for vivo's ad SDK, which is not served: a plain replacement that lets the app's code run.
package com.vivo.mobilead.model;

/** What the app lets the ad SDK use. */
public interface VCustomController {
    boolean isCanUseLocation();

    VLocation getLocation();

    boolean isCanUsePhoneState();

    String getImei();

    boolean isCanUseImsi();

    boolean isCanUseWriteExternal();

    boolean isCanUseMac();

    boolean isCanUseApplist();

    boolean isCanPersonalRecommend();

    boolean isCanUseIp();
}
