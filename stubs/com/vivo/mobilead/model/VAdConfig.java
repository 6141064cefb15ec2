// Stand-in for vivo's ad SDK, which is not served: a plain replacement that lets the app's code run.
package com.vivo.mobilead.model;

/** The stand-in reads only the media id; debug and the custom controller are accepted and ignored. */
public class VAdConfig {
    private final String mediaId;

    private VAdConfig(Builder builder) {
        mediaId = builder.mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public static class Builder {
        private String mediaId;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController customController) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(this);
        }
    }
}
