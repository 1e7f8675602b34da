/*
 * Carries package URL, version, two flags and description; as a plain class, instances compare by
 * reference.
 */
package app.entity2

import com.qb.track.module.base.BaseEntity

class UpgradeEntity(
    val androidPackageUrl: String,
    val version: String,
    val isEnabled: Boolean,
    val isForcedUpgrade: Boolean,
    val description: String,
) : BaseEntity()
