/*
 * Stand-in written for this project. It replaces AdView from Google Mobile Ads
 * (com.google.android.gms:play-services-ads), which is not served by the package
 * registry here. Ads are not rebuilt: this is a plain view that only records the
 * last ad request; it makes no network calls and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest mLastRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Stand-in: shows no ad, so a wrap_content height is none. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    /** Stand-in: keeps the request; there is no ad network, so nothing is shown. */
    public void loadAd(AdRequest request) {
        mLastRequest = request;
    }
}
