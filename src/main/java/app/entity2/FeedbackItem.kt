package app.entity2

import com.qb.track.module.base.BaseEntity

/**
 * One tag of the feedback grid: key is sent as the tag, value is shown, isSelect marks the chosen one.
 */
class FeedbackItem : BaseEntity() {
    var key: String = ""
    var value: String = ""
    var isSelect: Boolean = false
}
