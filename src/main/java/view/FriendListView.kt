package view

import app.entity.FriendEntity
import com.qb.track.module.base.BaseView

/** PersonInfoActivity and PersonRemarkActivity, through PersonPresenter: the friend list reloaded after a change. */
interface FriendListView : BaseView {
    fun onDeleteSuccess(friends: ArrayList<FriendEntity>)

    fun onModifySuccess(friends: ArrayList<FriendEntity>)
}
