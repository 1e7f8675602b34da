/*
 * Sends a tap on a friend to login, payment, a no-sharing dialog or the track query screen,
 * checking in that order.
 */
package com.qb.track.utils

import android.content.Context
import android.content.Intent

import session.UserSession
import app.entity.FriendEntity
import com.qb.track.module.home.ui.ChoosePayActivity
import com.qb.track.module.location.ui.TrackQueryActivity

object FriendNavigator {
    fun openFriendLocation(context: Context, friend: FriendEntity) {
        if (!UserSession.isLoggedIn()) {
            OneLoginManager.startOneKeyLogin()
        } else if (UserSession.needsPurchase()) {
            context.startActivity(ChoosePayActivity.createIntent(context))
        } else if (!friend.showLocation) {
            DialogUtils.createNoSharedTrackDialog(context)
        } else {
            val intent = Intent(context, TrackQueryActivity::class.java)
            // The receiving screen must read this same "friendEntity" key; putExtra here needs
            // FriendEntity to be Serializable or Parcelable.
            intent.putExtra("friendEntity", friend)
            context.startActivity(intent)
        }
    }
}
