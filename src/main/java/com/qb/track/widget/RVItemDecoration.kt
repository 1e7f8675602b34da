/*
 * Spaces items of a plain LinearLayoutManager list horizontally: edgeSpacing before the first item
 * and after the last, middleSpacing before every other one.
 */
package com.qb.track.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向 RV 的 Item 间隔分隔线
 */
class RVItemDecoration(//头尾保留的间距
        private var edgeSpacing: Int,
        //item中间间距
        private var middleSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //得到recyclerView的布局管理器
        val layoutManager = parent.layoutManager
        //得到最后一个item的位置
        val lastPosition = state.itemCount - 1
        //得到RecyclerView中childView相对于RecyclerView布局位置，可用于判断左右item
        val childPosition = parent.getChildLayoutPosition(view)
        //第一个item的左边的空间和最后一个item的右边的空间
        if (childPosition == RecyclerView.NO_POSITION) { //如果childView的position为-1则跳过
            // A view without a layout position gets no offsets from here.
            return
        }
        // GridLayoutManager subclasses LinearLayoutManager, so it is excluded by name; grids and
        // other managers get no offsets.
        if (layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager) {
            if (childPosition == 0) { //第一个
                // This is tested before the last-item case, so a one-item list gets only the
                // leading edge.
                outRect.set(edgeSpacing, 0, 0, 0)
            } else if (childPosition == lastPosition) { //最后一个
                outRect.set(middleSpacing, 0, edgeSpacing, 0)
            } else { //中间的item
                outRect.set(middleSpacing, 0, 0, 0)
            }
        }
    }
}
