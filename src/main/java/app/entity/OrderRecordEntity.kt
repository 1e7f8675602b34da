/*
 * Read-only order record: phone, type, description and creation time, all stored as strings.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class OrderRecordEntity(
    val phone: String,
    val type: String,
    val desc: String,
    val createdTime: String
) : BaseEntity()
