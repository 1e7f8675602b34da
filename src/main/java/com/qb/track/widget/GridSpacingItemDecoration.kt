/*
 * Splits spacing between grid cells so each cell gives up the same width, with optional outer
 * margins.
 */
package com.qb.track.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private var spanCount: Int, private var spacing: Int,
        /**
         * 边缘是否加间距
         */
                                private var includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // With 3 spans and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so every
            // cell takes 40 and gaps between cells stay 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // In the same case without edges the columns get 0/20, 10/10 and 20/0, so only the
            // inner gaps get 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
