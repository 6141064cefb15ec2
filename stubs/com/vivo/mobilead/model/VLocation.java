// Stand-in for vivo's ad SDK, which is not served: a plain replacement that lets the app's code run.
package com.vivo.mobilead.model;

public class VLocation {
}
