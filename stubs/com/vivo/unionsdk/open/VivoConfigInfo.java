// Stand-in for vivo's union SDK, which is not served: a plain replacement that lets the app's code run.
package com.vivo.unionsdk.open;

/** Nothing reads this config in the stand-in, so the setting is accepted and ignored. */
public class VivoConfigInfo {

    public void setPassPrivacy(boolean passPrivacy) {
    }
}
