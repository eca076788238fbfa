/*
 * Base RecyclerView adapter that inflates one fixed layout for every row and sends row taps to an
 * optional listener. It passes each row's item and position to a three-argument bind method, which
 * is the only method a subclass must write.
 */
package com.jalvivan.englishlistener.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.englishlistener.utils.SmartViewHolder;

import java.util.List;

/**
 * A list adapter over one item layout; screens fill each row in onBindViewHolder.
 */
public abstract class MyAdapter<T> extends RecyclerView.Adapter<MyHolder> {
    /**
     * The adapter keeps the caller's list itself rather than a copy, so changes to that list show
     * up once the adapter is notified.
     */
    private final List<T> mItems;
    private final int mLayoutId;
    private SmartViewHolder.OnItemClickListener mListener;

    public MyAdapter(List<T> list, int layoutId) {
        this.mItems = list;
        this.mLayoutId = layoutId;
    }

    /**
     * Returns this, so the call can be chained onto the constructor.
     */
    public MyAdapter<T> setOnItemClickListener(SmartViewHolder.OnItemClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        // The holder asks for the listener at tap time, so one set after the rows exist still counts.
        return new MyHolder(view, (itemView, position) -> {
            if (mListener != null) {
                mListener.onItemClick(itemView, position);
            }
        }, null);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        onBindViewHolder(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the item bind method is never reached with a null list.
        return mItems == null ? 0 : mItems.size();
    }

    protected abstract void onBindViewHolder(MyHolder holder, T item, int position);
}
