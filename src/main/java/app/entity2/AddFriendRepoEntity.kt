/*
 * Holds a type code and message text as a data class.
 */
package app.entity2

import com.qb.track.module.base.BaseEntity

data class AddFriendRepoEntity(
    val type: Int,
    val message: String,
) : BaseEntity()
