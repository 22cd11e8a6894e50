/*
 * Stand-in for AdMob's ad view (an ad service is not rebuilt): a plain, empty view of the layout
 * that the game enables, shows and hides. No ad is fetched or shown.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
