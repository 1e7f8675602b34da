/*
 * Posts the feedback parameters through ObjectApi and reports to the attached SubmitListener.
 * Loading is shown first, then onSubmitSuccess gets the untyped answer or showError runs, and
 * onComplete hides the loading.
 */
package presenter

import androidx.collection.ArrayMap
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import contract.SubmitListener
import net.ObjectApi

/** Sends feedback or a refund request (common/feedback). */
class FeedbackPresenter : BasePresenter<SubmitListener>() {

    private val api = ObjectApi()

    fun postFeedback(params: ArrayMap<String, Any>) {
        // Without a view, the request and its loading indicator are both skipped.
        if (view == null) return
        view?.showLoading()
        api.post(params, object : BaseNetListener<Any>() {
            override fun onSuccess(data: Any?) {
                view?.onSubmitSuccess(data)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onFailure(msg: String?) {
                view?.showError()
            }
        })
    }
}
