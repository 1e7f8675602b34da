/*
 * Binds each FriendEntity to a row in a list of friends' locations and decides which location text
 * and which action view the row shows. The user's own entry (id -1) depends only on the device's
 * location permission. Other entries depend on the signed-in user from UserSession. With no user
 * type, the row shows a locked prompt and an unlock label. An expired user gets an expired prompt.
 * Otherwise the friend's location is shown, wrapped in a resource template when the friend has not
 * enabled location or sharing. The avatar and the trailing margin are set on every row whatever
 * branch ran.
 */
package com.qb.track.module.location.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import session.UserSession
import app.entity.FriendEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qb.track.R
import com.qb.track.utils.AndroidUtil
import com.qb.track.utils.ImageLoader
import com.qb.track.utils.PhoneUtil

class LocationFriendAdapter(layoutId: Int, data: ArrayList<FriendEntity>)
    : BaseQuickAdapter<FriendEntity, BaseViewHolder>(layoutId, data) {
    /**
     * Every branch sets the visibility of both the unlock label and the latest-location view, so a
     * recycled row never keeps the views of the item it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: FriendEntity) {
        holder.setText(R.id.timeTv, item.updatedTime)
        val locationTv = holder.getView<TextView>(R.id.locationTv)
        val locationLatestTv = holder.getView<TextView>(R.id.locationLatestTv)
        val openPermissionTv = holder.getView<TextView>(R.id.openPermissionTv)
        val nameTv = holder.getView<TextView>(R.id.nameTv)
        val avatarIv = holder.getView<ImageView>(R.id.avatarIv)
        // id -1 is the current user's own entry
        if (item.id == -1){
            // TextUtils.isEmpty is true for null as well as "", so a missing remark also falls
            // back to the literal label.
            nameTv.text = if (TextUtils.isEmpty(item.remark)) "我" else item.remark
            val context = holder.itemView.context
            // Without location permission the resource text replaces the stored location, even
            // when item.location is filled in.
            if (!AndroidUtil.hasLocationPermission(context)) {
                locationTv.text = PhoneUtil.getStringRes(R.string.home_no_mine_location_text)
            } else {
                locationTv.text = if (!TextUtils.isEmpty(item.location)) item.location else "暂无位置信息"
            }
            locationLatestTv.visibility = View.VISIBLE
            openPermissionTv.visibility = View.GONE
        }else{
            // A friend with no remark is named by the raw phone value.
            nameTv.text = if (TextUtils.isEmpty(item.remark)) item.phone else item.remark
            val userEntity = UserSession.user
            // With no session user, userEntity?.type is null and isEmpty(null) is true, so a
            // signed-out state also lands in this locked branch.
            if (TextUtils.isEmpty(userEntity?.type)){
                val locationText = PhoneUtil.getStringRes(R.string.home_friend_watch_location)
                // The resource string is parsed as HTML in legacy mode, so any markup inside it
                // renders as styled text rather than literal tags.
                locationTv.setText(HtmlCompat.fromHtml(locationText, HtmlCompat.FROM_HTML_MODE_LEGACY))
                openPermissionTv.text = "立即解锁"
                openPermissionTv.visibility = View.VISIBLE
                locationLatestTv.visibility = View.GONE
            }else{
                if (userEntity != null && userEntity.isExpired) {
                    val locationText = PhoneUtil.getStringRes(R.string.home_friend_watch_location_expired)
                    locationTv.setText(HtmlCompat.fromHtml(locationText, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    openPermissionTv.text = "立即解锁"
                    openPermissionTv.visibility = View.VISIBLE
                    locationLatestTv.visibility = View.GONE
                }else{
                    // The fallback is resolved once and shared by all three sub-branches below.
                    val location = if (!TextUtils.isEmpty(item.location)) item.location else "暂无位置信息"
                    if (item.openLocationPermission){
                        if (!item.showLocation){
                            // String.format puts the location into the template's format
                            // specifier, and the result is then parsed as HTML.
                            var locationText = String.format(PhoneUtil.getStringRes(R.string.home_friend_location_with_no_shared_permission), location)
                            locationTv.setText(HtmlCompat.fromHtml(locationText, HtmlCompat.FROM_HTML_MODE_LEGACY))
                        }else{
                            locationTv.text = location
                        }
                    }else{
                        var locationText = String.format(PhoneUtil.getStringRes(R.string.home_friend_location_with_no_location_permission), location)
                        locationTv.setText(HtmlCompat.fromHtml(locationText, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    }
                    openPermissionTv.visibility = View.GONE
                    locationLatestTv.visibility = View.VISIBLE
                }
            }
        }
        // A null or empty headUrl shows the bundled placeholder avatar, and ImageLoader is not
        // called.
        if (TextUtils.isEmpty(item.headUrl)) {
            avatarIv.setImageResource(R.drawable.ic_avatar_other)
        } else {
            ImageLoader.loadImage(item.headUrl, holder.getView(R.id.avatarIv))
        }
        // This cast throws ClassCastException if the item view's params are not
        // RecyclerView.LayoutParams.
        val marginLayoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // only the last item gets an end margin
        if (holder.layoutPosition == data.size - 1) {
            // getDimension returns pixels as a float and toInt truncates, so 27.5 px becomes 27.
            marginLayoutParams.marginEnd = holder.itemView.context.resources.getDimension(R.dimen.dp_10).toInt()
        } else {
            // Resetting to 0 is needed because a holder that was last before may be rebound at
            // another position.
            marginLayoutParams.marginEnd = 0
        }
        // Assigning the params back through the setter makes the view request a new layout, so the
        // changed margin takes effect.
        holder.itemView.layoutParams = marginLayoutParams
    }
}
