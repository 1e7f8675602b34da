/*
 * Pairs an app string with a Share value; both properties are read-only.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class ConfigEntity(
    val app: String,
    val share: Share
) : BaseEntity()
