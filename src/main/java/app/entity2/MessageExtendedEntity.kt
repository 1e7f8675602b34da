/*
 * Groups three string fields that MessageEntity may nest as its extension.
 */
package app.entity2

import com.qb.track.module.base.BaseEntity

data class MessageExtendedEntity(
    val type: String,
    val behavior: String,
    val desc: String,
) : BaseEntity()
