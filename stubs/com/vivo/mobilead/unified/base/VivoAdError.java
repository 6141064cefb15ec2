// Stand-in for vivo's ad SDK, which is not served: a plain replacement that lets the app's code run.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    public static final int CODE_NO_MEDIA_ID = 1;
    public static final int CODE_NOT_INITIALIZED = 2;
    public static final int CODE_NO_POSITION_ID = 3;

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
