package view

import app.entity2.AddFriendRepoEntity
import com.qb.track.module.base.BaseView

/** AddFriendActivity, through AddFriendPresenter: the answer to a friend request. */
interface AddFriendView : BaseView {
    fun handleResult(t: AddFriendRepoEntity?)
}
