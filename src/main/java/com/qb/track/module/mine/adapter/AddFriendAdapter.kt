/*
 * Renders RelationEntity names as a single-choice list. The row whose layout position equals
 * selectedPosition is drawn selected, with the check icon visible and the selected background.
 * setSelectedPosition moves the highlight and redraws only the old and the new row.
 */
package com.qb.track.module.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.entity2.RelationEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qb.track.R

class AddFriendAdapter(layoutId: Int, data: ArrayList<RelationEntity>) :
    BaseQuickAdapter<RelationEntity, BaseViewHolder>(layoutId, data) {

    /**
     * Starting at 0 means the first row is highlighted before any selection is made.
     */
    private var selectedPosition = 0
    private var lastSelectedPosition = selectedPosition

    override fun convert(holder: BaseViewHolder, item: RelationEntity) {
        val nameTv = holder.getView<TextView>(R.id.nameTv)
        val selectIv = holder.getView<ImageView>(R.id.selectIv)
        nameTv.text = item.name
        if (holder.layoutPosition == selectedPosition) {
            nameTv.setSelected(true)
            selectIv.visibility = View.VISIBLE
            nameTv.setBackgroundResource(R.drawable.bg_relation_select)
        } else {
            nameTv.setSelected(false)
            selectIv.visibility = View.GONE
            nameTv.setBackgroundResource(R.drawable.bg_relation_unselect)
        }
    }

    fun setSelectedPosition(p: Int) {
        // The old position is saved before it is overwritten so its row can be redrawn as
        // unselected; when p equals the current selection, both notifications hit the same row.
        lastSelectedPosition = selectedPosition
        selectedPosition = p
        // refresh both the new and the previous selection
        notifyItemChanged(p)
        notifyItemChanged(lastSelectedPosition)
    }
}
