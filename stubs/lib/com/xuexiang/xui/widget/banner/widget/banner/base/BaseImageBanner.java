// Stand-in for XUI 1.x: BaseImageBanner, a banner showing one picture at a time (centerCrop, loaded
// from BannerItem.imgUrl) and cycling to the next one every few seconds once started.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the banner's own type, so setSource(...) returns the subclass and chains into startScroll().
 */
public class BaseImageBanner<T extends BaseImageBanner<T>> extends FrameLayout {

    private static final long PERIOD_MS = 5000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ImageView> mPages = new ArrayList<>();
    private int mCurrent;
    private boolean mScrolling;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                showPage((mCurrent + 1) % mPages.size());
                mHandler.postDelayed(this, PERIOD_MS);
            }
        }
    };

    public BaseImageBanner(Context context) {
        super(context);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public T setSource(List<BannerItem> items) {
        pauseScroll();
        removeAllViews();
        mPages.clear();
        if (items != null) {
            for (BannerItem item : items) {
                ImageView page = new ImageView(getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (item.imgUrl != null) {
                    // setImageURI reads only local URIs (file, content, resource), so an http
                    // imgUrl shows no picture in this stub, unlike XUI, which loads the URL
                    // through its image loader.
                    page.setImageURI(Uri.parse(item.imgUrl));
                }
                mPages.add(page);
                addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        showPage(0);
        return (T) this;
    }

    /** Shows the pictures in turn, every few seconds; a single picture just stays. */
    public void startScroll() {
        pauseScroll();
        mScrolling = true;
        mHandler.postDelayed(mNext, PERIOD_MS);
    }

    public void pauseScroll() {
        mScrolling = false;
        mHandler.removeCallbacks(mNext);
    }

    /**
     * Pages change only by hiding all but one child on the timer, with no swiping and no
     * indicator, unlike XUI's banner, which pages through a ViewPager.
     */
    private void showPage(int index) {
        mCurrent = index;
        for (int i = 0; i < mPages.size(); i++) {
            mPages.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScrolling) {
            mHandler.removeCallbacks(mNext);
            mHandler.postDelayed(mNext, PERIOD_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer while off screen; startScroll's state is kept for the next attach.
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
