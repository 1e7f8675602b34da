/*
 * Shows FeedbackItem values as tiles, and clicking a tile makes it the only selected one.
 * Selection lives in each item's isSelect flag, and convert paints the tile background from that
 * flag. A click clears every flag, sets the clicked one, rebinds the whole list, and then forwards
 * the click to an optional CustomItemClickListener.
 */
package com.qb.track.module.mine.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.entity2.FeedbackItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qb.track.R
import com.qb.track.utils.ShapeHelper
import listener.CustomItemClickListener

class GuestionGridAdapter(layoutId: Int, data: ArrayList<FeedbackItem>) :
    BaseQuickAdapter<FeedbackItem, BaseViewHolder>(layoutId, data){

    /**
     * When null, a click still changes the selection but nothing outside the adapter is told.
     */
    private var customItemClickListener: CustomItemClickListener? = null

    init {
        // The handler is registered in init, so every instance routes clicks through selectItem
        // without setup by the caller.
        setOnItemClickListener { _, view, position ->
            selectItem(view, position)
        }
    }

    fun setCustomItemClickListener(customItemClickListener: CustomItemClickListener) {
        this.customItemClickListener = customItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackItem) {
        holder.setText(R.id.tvTitle, item.value)
        // Both branches build a new rectangle drawable on every bind, using one color for both
        // color arguments; they differ only in which color resource is used.
        if (item.isSelect){
            var drawable: GradientDrawable = ShapeHelper.getGradientDrawable(context, ShapeHelper.ShapeType.RECTANGLE,
                context.getResources().getColor(R.color.color_caeafe),
                context.getResources().getColor(R.color.color_caeafe), 1f, 5f
            )
            holder.getView<View>(R.id.tvTitle).setBackgroundDrawable(drawable)
        }else{
            var drawable: GradientDrawable = ShapeHelper.getGradientDrawable(context, ShapeHelper.ShapeType.RECTANGLE,
                context.getResources().getColor(R.color.color_f1f1f1),
                context.getResources().getColor(R.color.color_f1f1f1), 1f, 5f
            )
            holder.getView<View>(R.id.tvTitle).setBackgroundDrawable(drawable)
        }
    }


    // single selection: clear every item, then select the clicked one
    fun selectItem(view: View, position: Int) {
        // The clicked item is fetched before the loop, and the loop clears its flag too, so it
        // must be set again after the loop.
        val item = getItem(position)
        for (bean in data){
            bean.isSelect = false
        }
        item.isSelect = true
        // A full refresh is used because the previously selected position is not tracked, so every
        // row has to be rebound to drop its old highlight.
        notifyDataSetChanged()
        // The listener is called after the flags change, so it sees the new selection.
        customItemClickListener?.onItemClick(this, view, position)
    }
}
