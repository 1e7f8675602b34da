/*
 * Binds FriendEntity rows for a friend list. Glide loads the avatar from headUrl, the title shows
 * the remark, and the subtitle shows the phone masked by PhoneUtil. The tag shows only for the
 * entry with id -1.
 */
package com.qb.track.module.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import app.entity.FriendEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qb.track.R
import com.qb.track.utils.PhoneUtil

class FriendListAdapter(layoutId: Int, data: ArrayList<FriendEntity>) :
    BaseQuickAdapter<FriendEntity, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: FriendEntity) {
        Glide.with(holder.itemView).load(item.headUrl).into(holder.getView<ImageView>(R.id.imgAvatar))
        holder.setText(R.id.tvTitle, item.remark)
        holder.setText(R.id.tvSubTitle, PhoneUtil.maskPhoneNumber(item.phone))
        // Both branches set the tag, so a recycled row never keeps a tag from an earlier id -1
        // entry; setGone removes the tag's space as well.
        if (item.id == -1) {
            holder.setVisible(R.id.tvTag, true)
        } else {
            holder.setGone(R.id.tvTag, true)
        }
    }
}
