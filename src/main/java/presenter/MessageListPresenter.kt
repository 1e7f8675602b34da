package presenter

import androidx.collection.ArrayMap
import app.entity2.MessageEntity
import app.network.PageEntity
import app.repository.DataRepository
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import contract.MessageListView
import net.ReportApi
import org.greenrobot.eventbus.EventBus
import session.UserSession
import state.FlagSet

/**
 * The message centre: pages of relationship/message/list, and answers to friend requests
 * (relationship/apply/handle).
 */
class MessageListPresenter : BasePresenter<MessageListView>() {

    private val reportApi = ReportApi()
    private val repository = DataRepository()

    fun loadMessages(params: ArrayMap<String, Any>) {
        if (view == null) return
        reportApi.fetchMessages(params, object : BaseNetListener<PageEntity<MessageEntity>>() {
            override fun onSuccess(data: PageEntity<MessageEntity>?) {
                view?.onMessagesLoaded(data)
            }
            override fun onComplete() {
                view?.onMessageListRefreshed()
            }
            override fun onError() {
                view?.showError()
                view?.onMessageListRefreshed()
            }
            override fun onFailure(msg: String?) {
                view?.showError()
                view?.onMessageListRefreshed()
            }
        })
    }

    /** {id, status}: 1 agrees to the request, 2 refuses it; the screen then reloads. */
    fun updateStatus(params: ArrayMap<String, Any>) {
        if (view == null) return
        view?.showLoading()
        repository.answerFriendRequest(params, object : BaseNetListener<Any>() {
            override fun onSuccess(data: Any?) {
                view?.onResumeRefresh(data)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.hideLoading()
                view?.showError()
            }
            override fun onFailure(msg: String?) {
                view?.hideLoading()
                view?.showError()
            }
        })
    }

    /**
     * The API has no mark-read route: the server counts a message as read once it has been listed.
     * This clears the session's unread count and tells the Mine page to show it.
     */
    fun markAllRead() {
        UserSession.user?.unReadMessageCount = 0
        EventBus.getDefault().post(FlagSet(FlagSet.BASE_FLAG))
    }
}
