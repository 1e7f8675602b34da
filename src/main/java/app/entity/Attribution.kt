/*
 * Immutable key/value pair of strings; as a data class it compares by both fields.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class Attribution(
    val attributionKey: String,
    val attributionValue: String
) : BaseEntity()
