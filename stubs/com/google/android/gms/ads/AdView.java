// Stand-in for the ad service's banner: loadAd shows a plain "Ad" box, with no network call.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * This class is itself a TextView. The real AdView is a ViewGroup that holds the ad in a child
 * view.
 */
public class AdView extends TextView {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        // The stub calls onAdLoaded at once and throws if no listener was set. The real AdView
        // loads asynchronously and works without a listener.
        adListener.onAdLoaded();
    }
}
