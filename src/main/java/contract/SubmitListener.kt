package contract

import com.qb.track.module.base.BaseView

/** FeedbackActivity, through FeedbackPresenter: the feedback was accepted. */
interface SubmitListener : BaseView {
    fun onSubmitSuccess(baseResponse: Any?)
}
