/*
 * Base adapter for the waterfall grid. It holds a private copy of the items and counts them, and
 * it leaves making and filling the views to subclasses. onCreateViewHolder and onBindViewHolder
 * only forward to addViewHolder and bindView, so a subclass decides every view type and binding.
 */
package com.jalvivan.englishlistener.view.waterfall;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.englishlistener.view.waterfall.model.StaggedModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the waterfall list: subclasses make and fill the item views. It declares no mList,
 * getResources, getActivity or startActivity, so a subclass inside a fragment reaches the
 * fragment's own.
 */
public abstract class StaggedAdapter<T extends StaggedModel> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list; refresh copies into it, so later changes to the caller's list are
     * not seen.
     */
    private final List<T> items = new ArrayList<>();

    /**
     * The context is the subclass's: it inflates the item views.
     */
    public StaggedAdapter(Context context) {
    }

    public void refresh(List<T> list) {
        // A null list throws NullPointerException at addAll, after the old items have already been
        // cleared.
        items.clear();
        items.addAll(list);
        // Rebinds every visible item; no item-level animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed through unchanged; the base adapter never overrides getItemViewType,
        // so it stays 0 unless a subclass does.
        return addViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions run from 0 to getItemCount() - 1, the size of the copied list.
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType);

    public abstract void bindView(RecyclerView.ViewHolder holder, int position);
}
