/*
 * Pairs a question string with its answer string as a data class.
 */
package app.entity2

import com.qb.track.module.base.BaseEntity

data class QuestionEntity(
    val question: String,
    val answer: String,
) : BaseEntity()
