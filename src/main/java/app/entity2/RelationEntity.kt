/*
 * Holds a name and an integer id as a data class.
 */
package app.entity2

import com.qb.track.module.base.BaseEntity

data class RelationEntity(
    val name: String,
    val id: Int,
) : BaseEntity()
