/*
 * Binds home-screen friend rows: a Glide-loaded avatar, the remark or else the phone as the name,
 * the update time, and a location line whose text and action button depend on the row and the
 * session. A row with id -1 is the current user and depends on the device location permission.
 * Other rows depend first on the session user's type and expiry, then on the friend's
 * openLocationPermission and showLocation flags. Every action-button tap goes to the
 * HomeFriendListener given through setListener, together with the item's position.
 */
package com.qb.track.module.home.adapter

import session.UserSession
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.entity.FriendEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qb.track.R
import com.qb.track.utils.AndroidUtil
import com.qb.track.utils.PhoneUtil
import com.qb.track.utils.setDebouncedClickListener
import callback.HomeFriendListener

/**
 * Description: 首页-好友列表适配器
 */
class HomeFriendAdapter(layoutId: Int, data: ArrayList<FriendEntity>) :
    BaseQuickAdapter<FriendEntity, BaseViewHolder>(layoutId, data) {

    /**
     * Nullable, so button taps before setListener is called do nothing.
     */
    private var listener: HomeFriendListener? = null

    fun setListener(listener: HomeFriendListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: FriendEntity) {
        // Found from the item's place in the data when the row is bound, and captured by the click
        // lambdas below.
        val position = getItemPosition(item)
        Glide.with(holder.itemView).load(item.headUrl).into(holder.getView<ImageView>(R.id.avatarIv))
        // An empty or null remark falls back to the phone number.
        holder.setText(R.id.nameTv, if (TextUtils.isEmpty(item.remark)) item.phone else item.remark)
        holder.setText(R.id.timeTv, item.updatedTime)
        val locationTv = holder.getView<TextView>(R.id.locationTv)
        val locationLatestTv = holder.getView<TextView>(R.id.locationLatestTv)
        val openPermissionTv = holder.getView<TextView>(R.id.openPermissionTv)
        if (item.id == -1) {
            // 我自己
            val context = holder.itemView.context
            // Without permission, the row shows the prompt string and a visible button that calls
            // the listener. With permission, it shows the stored location or the fallback text and
            // hides the button.
            if (!AndroidUtil.hasLocationPermission(context)) {
                // 仅展示请权限到设置页面去开启权限
                locationTv.text = PhoneUtil.getStringRes(R.string.home_no_mine_location_text)
                openPermissionTv.text = "开启权限"
                openPermissionTv.visibility = View.VISIBLE

                openPermissionTv.setDebouncedClickListener {
                    listener?.onAction(holder.itemView, position)
                }
            } else {
                locationTv.text = if (!TextUtils.isEmpty(item.location)) item.location else "暂无位置信息"
                openPermissionTv.visibility = View.GONE
            }
            // The own row always shows the latest-location view, whatever the permission state.
            locationLatestTv.visibility = View.VISIBLE
        } else {
            // With no session user, type is null, so TextUtils.isEmpty is true and the locked
            // branch below runs.
            val user = UserSession.user
            val type = user?.type
            if (TextUtils.isEmpty(type)) {
                val h1 = PhoneUtil.getStringRes(R.string.home_friend_watch_location)
                locationTv.text = HtmlCompat.fromHtml(h1, HtmlCompat.FROM_HTML_MODE_LEGACY)
                openPermissionTv.text = "立即解锁"
                openPermissionTv.visibility = View.VISIBLE
                locationLatestTv.visibility = View.GONE
                openPermissionTv.setDebouncedClickListener {
                    listener?.onAction(holder.itemView, position)
                }
            } else {
                // Only an explicit true counts as expired; a null flag falls through to the
                // location cases.
                val expired = user?.isExpired == true
                if (expired) {
                    val h2 = PhoneUtil.getStringRes(R.string.home_friend_watch_location_expired)
                    locationTv.text = HtmlCompat.fromHtml(h2, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    openPermissionTv.text = "立即解锁"
                    openPermissionTv.visibility = View.VISIBLE
                    locationLatestTv.visibility = View.GONE
                    openPermissionTv.setDebouncedClickListener {
                        listener?.onAction(holder.itemView, position)
                    }
                } else {
                    val loc = if (!TextUtils.isEmpty(item.location)) item.location else "暂无位置信息"
                    // There are three cases. Permission on with sharing off formats loc into the
                    // shared-permission template. Both on shows loc as plain text. Permission off
                    // uses the no-location-permission template, whatever showLocation says.
                    if (item.openLocationPermission){
                        // 情况1 - 好友未开启共享定位
                        if (!item.showLocation){
                            val h = String.format(PhoneUtil.getStringRes(R.string.home_friend_location_with_no_shared_permission), loc)
                            locationTv.text = HtmlCompat.fromHtml(h, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }else{
                            // 情况3 - 对方二者都开启
                            locationTv.text = loc
                        }
                    }else{
                        // 情况2 - 对方没有开启位置权限
                        val h = String.format(PhoneUtil.getStringRes(R.string.home_friend_location_with_no_location_permission), loc)
                        locationTv.text = HtmlCompat.fromHtml(h, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                    // In all three location cases the unlock button is hidden and the
                    // latest-location view is shown.
                    openPermissionTv.visibility = View.GONE
                    locationLatestTv.visibility = View.VISIBLE
                }
            }
        }
    }
}
