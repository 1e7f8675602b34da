/*
 * Holds one friend's fields; only remark is mutable, and since data-class equality and hash code
 * include it, editing it changes both.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class FriendEntity(
    val headUrl: String,
    val id: Int,
    val latitude: Double,
    val location: String,
    val longitude: Double,
    val phone: String,
    val relatedUserId: Int,
    var remark: String,
    val status: Int,
    val updatedTime: String,
    val terminal: String,
    val sid: Long,
    val showLocation: Boolean,
    val openLocationPermission: Boolean
) : BaseEntity()
