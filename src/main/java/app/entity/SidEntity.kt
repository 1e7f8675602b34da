/*
 * Wraps a single numeric sid, held as a Long.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class SidEntity(
    val sid: Long
) : BaseEntity()
