/*
 * Holds access and refresh tokens plus type, scope and a Long expireIn, all read-only.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class LoginEntity(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expireIn: Long,
    val scope: String
) : BaseEntity()
