/*
 * Puts the same gap on all four sides of every grid item. The gap is converted once from dp to
 * pixels.
 */
package com.jalvivan.englishlistener.view.waterfall;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing, given in dp, around the items of the waterfall grid.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int half;

    public GridItemDecoration(Context context, int spacingDp) {
        // Half the spacing on each side, so two neighbouring items together make the full gap: 8
        // dp at density 2 is 16 px, giving 8 px per side. Items on the outer edges get only the
        // half.
        half = Math.round(spacingDp * context.getResources().getDisplayMetrics().density / 2);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }
}
