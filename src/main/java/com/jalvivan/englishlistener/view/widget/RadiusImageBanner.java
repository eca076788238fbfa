/*
 * An image banner with fixed 8 dp rounded corners, made by clipping the whole view to a
 * rounded-rectangle outline.
 */
package com.jalvivan.englishlistener.view.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;

/**
 * An image banner with rounded corners.
 */
public class RadiusImageBanner extends BaseImageBanner<RadiusImageBanner> {
    private static final int RADIUS_DP = 8;

    public RadiusImageBanner(Context context) {
        this(context, null);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp to pixels once, at construction: 8 dp at density 3 is 24 px.
        final float radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline uses the view's size at the time it is asked, so it follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would only shape the shadow, not cut the images.
        setClipToOutline(true);
    }
}
