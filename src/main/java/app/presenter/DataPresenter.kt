/*
 * Drives a DataView from network results. Each public method checks that a view is attached,
 * starts one request, and passes an anonymous BaseNetListener that turns success, error and
 * failure into view calls. Every listener that reacts at all clears loading from onComplete, but
 * only the two submit methods call showLoading first. No failure message ever reaches the view, so
 * onError and onFailure look the same from the view's side.
 */
package app.presenter

import androidx.collection.ArrayMap
import app.entity.FriendEntity
import app.entity.SidEntity
import app.entity2.MessageEntity
import app.network.PageEntity
import app.repository.DataRepository
import app.view.DataView
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import net.ReportApi

/**
 * Reads and updates go through DataRepository. Only handleToastMessage uses ReportApi.
 */
class DataPresenter : BasePresenter<DataView>() {

    /**
     * Built once per presenter, so every request from this instance shares one repository.
     */
    private val repository = DataRepository()
    private val reportApi = ReportApi()
    
    /**
     * With no view attached the call returns before any request is made. The callbacks still use
     * view?. because the view is nullable and may be gone when the result arrives.
     */
    fun loadFriendList(params: ArrayMap<String, Any>) {
        if (view == null) return
        repository.fetchFriendList(params, object : BaseNetListener<PageEntity<FriendEntity>>() {
            override fun onSuccess(result: PageEntity<FriendEntity>?) {
                view?.showFriendList(result)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onFailure(message: String?) {
                view?.showError()
            }
        })
    }
    
    /**
     * The SidEntity, possibly null, goes to onSidLoaded unchanged. No loading is shown here, yet
     * hideLoading still runs on completion.
     */
    fun loadSid(params: ArrayMap<String, Any>) {
        if (view == null) return
        repository.fetchSid(params, object : BaseNetListener<SidEntity>() {
            override fun onSuccess(sid: SidEntity?) {
                view?.onSidLoaded(sid)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onFailure(message: String?) {
                view?.showError()
            }
        })
    }
    
    /**
     * Unlike the other loaders it takes no params. The list is passed on as received, null
     * included.
     */
    fun loadToastMessages() {
        if (view == null) return
        repository.fetchToastMessages(object : BaseNetListener<ArrayList<MessageEntity>>() {
            override fun onSuccess(list: ArrayList<MessageEntity>?) {
                view?.showMessageList(list)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onFailure(message: String?) {
                view?.showError()
            }
        })
    }
    
    /**
     * Submission goes through ReportApi, not the repository. Both error paths end in
     * onRequestFinished.
     */
    fun handleToastMessage(params: ArrayMap<String, Any>) {
        // Loading is shown before the request, and the onComplete handler below is what clears it.
        if (view == null) return
        view?.showLoading()
        reportApi.handleToastMessage(params, object : BaseNetListener<Any>() {
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.onRequestFinished()
            }
            override fun onFailure(message: String?) {
                view?.onRequestFinished()
            }
            override fun onSuccess(data: Any?) {
                view?.onSubmitSuccess(data)
            }
        })
    }
    
    /**
     * Update shares onRequestFinished with handleToastMessage, so the view cannot tell which request failed.
     * Success goes to onStatusUpdated.
     */
    fun answerFriendRequest(params: ArrayMap<String, Any>) {
        if (view == null) return
        view?.showLoading()
        // Like handleToastMessage, this update runs with loading shown and clears it in
        // onComplete.
        repository.answerFriendRequest(params, object : BaseNetListener<Any>() {
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.onRequestFinished()
            }
            override fun onFailure(message: String?) {
                view?.onRequestFinished()
            }
            override fun onSuccess(data: Any?) {
                view?.onStatusUpdated(data)
            }
        })
    }
    
    /** Sends the device's fix; nothing is shown either way. */
    fun updateLocation(params: ArrayMap<String, Any>) {
        // The same attached-view guard applies here, even though none of the callbacks touch the
        // view.
        if (view == null) return
        repository.updateLocation(params, object : BaseNetListener<Any>() {
            override fun onSuccess(data: Any?) {}
            override fun onFailure(msg: String?) {}
            override fun onError() {}
            override fun onComplete() {}
        })
    }

    /**
     * Exposes the base class's onDetach under this name.
     */
    fun release() {
        onDetach()
    }
}
