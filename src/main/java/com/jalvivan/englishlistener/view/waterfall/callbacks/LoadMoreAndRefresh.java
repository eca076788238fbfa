/*
 * StaggerdRecyclerView calls onLoadMore from its scroll listener, which runs on the main thread.
 */
package com.jalvivan.englishlistener.view.waterfall.callbacks;

/**
 * What the waterfall list reports: the end was reached, or a refresh was asked for.
 */
public interface LoadMoreAndRefresh {
    void onLoadMore();

    void onRefresh();
}
