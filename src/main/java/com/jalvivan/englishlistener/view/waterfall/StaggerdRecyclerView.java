/*
 * A RecyclerView laid out as a vertical staggered grid. Its scroll listener tells a
 * LoadMoreAndRefresh callback when a downward scroll reaches the bottom. link must be called
 * before data appears, since it sets both the layout manager and the adapter. addCallbackListener
 * can come at any time; until then, nothing is reported.
 */
package com.jalvivan.englishlistener.view.waterfall;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalvivan.englishlistener.view.waterfall.callbacks.LoadMoreAndRefresh;

/**
 * A staggered grid that reports reaching its end, once for each length of the list.
 */
public class StaggerdRecyclerView extends RecyclerView {
    /**
     * A single listener; a second call to addCallbackListener replaces the first.
     */
    private LoadMoreAndRefresh callback;
    /**
     * The item count at the last report; -1 so the first end reached always reports.
     */
    private int reportedCount = -1;

    public StaggerdRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public StaggerdRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Adapter<?> adapter = getAdapter();
                // Only downward scrolls (dy > 0), only when nothing is left below, and only when
                // the count has changed since the last report. With 20 items, reaching the end
                // reports once; more scrolls at 20 stay silent until a load brings the count to,
                // say, 30. A load that adds nothing stops further reports.
                if (dy > 0 && callback != null && adapter != null && !canScrollVertically(1)
                        && adapter.getItemCount() != reportedCount) {
                    reportedCount = adapter.getItemCount();
                    callback.onLoadMore();
                }
            }
        });
    }

    public void link(StaggedAdapter<?> adapter, int spanCount) {
        // spanCount columns; replaces any layout manager set before.
        setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        setAdapter(adapter);
    }

    /**
     * Decorations add up; calling this twice applies both.
     */
    public void addDecoration(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void addCallbackListener(LoadMoreAndRefresh callback) {
        this.callback = callback;
    }
}
