package view

import app.entity2.QuestionEntity
import com.qb.track.module.base.BaseView

/** QuestionActivity, through QuestionPresenter: the FAQ list. */
interface QuestionView : BaseView {
    fun showQuestionList(questions: ArrayList<QuestionEntity>?)
}
