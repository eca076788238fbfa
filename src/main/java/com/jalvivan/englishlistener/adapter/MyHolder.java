package com.jalvivan.englishlistener.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.englishlistener.MyApplication;
import com.jalvivan.englishlistener.utils.SmartViewHolder;

/**
 * Holder that adds Glide image loading by view id. Loads go through the application context, so
 * requests follow the app's lifecycle rather than any one screen's.
 */
public class MyHolder extends SmartViewHolder {
    Context context;
    /**
     * With this constructor the context field stays null.
     */
    public MyHolder(View itemView, OnItemClickListener listener, OnItemLongClickListener longListener) {
        super(itemView, listener, longListener);
    }

    public MyHolder(Context context,View itemView, OnItemClickListener listener, OnItemLongClickListener longListener) {
        super(itemView, listener, longListener);
        this.context=context;
    }
    public SmartViewHolder imageFromNet(int viewID,String url){
        // Throws ClassCastException if the id does not point to an ImageView.
        ImageView view =findView(viewID);
        Glide.with(MyApplication.getApp()).load(url).into(view);
        return this;
    }
    public SmartViewHolder loadCover(int viewID,String url){
        ImageView view =findView(viewID);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide's frame time is in microseconds: 1000*1000*11 = 11,000,000 µs, so for a video URL
        // the cover is the frame at 11 seconds. The options go to this load alone, not to the
        // app-wide request manager that every other load shares.
        Glide.with(MyApplication.getApp())
                .load(url)
                .apply(
                        new RequestOptions()
                                .frame(1000*1000*11)
                                .centerCrop()
                )
                .into(view);
        return this;
    }
}
