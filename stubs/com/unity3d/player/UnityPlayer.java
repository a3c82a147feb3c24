// Stand-in for the Unity engine's player view (the engine is not rebuilt here): a plain view
// that leaves its parent on quit and takes or drops focus with the window.
package com.unity3d.player;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void quit() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void windowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            requestFocus();
        } else {
            clearFocus();
        }
    }
}
