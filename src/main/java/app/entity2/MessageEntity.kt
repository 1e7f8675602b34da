/*
 * Carries one message record with read state and an optional nested extended payload.
 */
package app.entity2

import com.qb.track.module.base.BaseEntity

data class MessageEntity(
    val createdTime: String,
    val id: Int,
    val message: String,
    val status: Int,
    val title: String,
    val type: Int,
    val hasRead: Boolean,
    val extended: MessageExtendedEntity?,
) : BaseEntity()
