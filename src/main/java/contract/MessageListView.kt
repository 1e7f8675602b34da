package contract

import app.entity2.MessageEntity
import app.network.PageEntity
import com.qb.track.module.base.BaseViewWithVIP

/** MessageListActivity, through MessageListPresenter. */
interface MessageListView : BaseViewWithVIP {
    /** A friend request was answered; the list is loaded again. */
    fun onResumeRefresh(any: Any?)

    /** A page request has ended, whatever its answer. */
    fun onMessageListRefreshed()

    fun onMessagesLoaded(entity: PageEntity<MessageEntity>?)
}
