/*
 * Fetches the FAQ list through ListApi and hands it, possibly null, to the attached QuestionView.
 * Loading is shown before the request and hidden in onComplete.
 */
package presenter

import app.entity2.QuestionEntity
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import net.ListApi
import view.QuestionView

/** Loads the FAQ list (config/question/list). */
class QuestionPresenter : BasePresenter<QuestionView>() {

    private val api = ListApi()

    fun fetchQuestions() {
        if (view == null) return
        view?.showLoading()
        api.fetchList(object : BaseNetListener<ArrayList<QuestionEntity>>() {
            override fun onSuccess(data: ArrayList<QuestionEntity>?) {
                // A null list is passed on as it is, so the view must decide how to show it.
                view?.showQuestionList(data)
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
