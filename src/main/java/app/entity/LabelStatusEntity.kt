/*
 * Label with an integer status; a plain class, so equality is by reference.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

class LabelStatusEntity(
    val label: String,
    val status: Int
) : BaseEntity()
