// Stand-in for vivo's ad SDK, which is not served: a plain replacement that lets the app's code run.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError adError);
}
