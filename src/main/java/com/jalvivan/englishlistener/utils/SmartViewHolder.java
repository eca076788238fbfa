/*
 * A RecyclerView holder that routes taps on the whole item to an optional click or long-click
 * listener, together with the item's adapter position. It caches child views by id so repeated
 * binds skip findViewById. The chainable text, image, visible and click setters let a bind fill
 * several views in one statement.
 */
package com.jalvivan.englishlistener.utils;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder that finds views by id once and reports taps on the whole item.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Receives the tapped item view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View itemView, int position);
    }

    private final OnItemClickListener mListener;
    private final OnItemLongClickListener mLongListener;
    /**
     * Id to child view, filled lazily by findView and kept for the holder's lifetime across
     * rebinds.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public SmartViewHolder(View itemView, OnItemClickListener listener, OnItemLongClickListener longListener) {
        super(itemView);
        this.mListener = listener;
        this.mLongListener = longListener;
        // Listeners are set only when given, so a holder without them leaves the item's own click
        // handling alone.
        if (listener != null) {
            itemView.setOnClickListener(this);
        }
        if (longListener != null) {
            itemView.setOnLongClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION while the item is being removed or before layout; the tap is then dropped.
        int position = getAdapterPosition();
        if (mListener != null && position != RecyclerView.NO_POSITION) {
            mListener.onItemClick(v, position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        if (mLongListener != null && position != RecyclerView.NO_POSITION) {
            mLongListener.onItemLongClick(v, position);
            // True consumes the long press, so no ordinary click follows it.
            return true;
        }
        // False lets the system go on with its normal handling.
        return false;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            // An id not in this item gives null, and the setters below then throw
            // NullPointerException.
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // The caller picks T; a wrong type throws ClassCastException where the result is assigned.
        return (T) view;
    }

    /**
     * Returns this so calls chain, for example holder.text(a, s).image(b, r).
     */
    public SmartViewHolder text(int id, CharSequence text) {
        TextView view = findView(id);
        view.setText(text);
        return this;
    }

    public SmartViewHolder image(int id, int imageId) {
        ImageView view = findView(id);
        view.setImageResource(imageId);
        return this;
    }

    public SmartViewHolder visible(int id, int visibility) {
        findView(id).setVisibility(visibility);
        return this;
    }

    public SmartViewHolder click(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
        return this;
    }
}
