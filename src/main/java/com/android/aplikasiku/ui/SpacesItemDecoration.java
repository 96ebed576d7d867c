/*
 * RecyclerView calls getItemOffsets for each item view. Only the bottom inset is set here, in
 * pixels, so left, top and right keep the zero that RecyclerView starts them at.
 */
package com.android.aplikasiku.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// Puts the given space below each row.
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
