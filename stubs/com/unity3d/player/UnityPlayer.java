// Stand-in for the Unity engine's player view: the engine is not rebuilt, this view shows one solid colour in its place.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(38, 50, 56));
        setFocusable(true);
    }
}
