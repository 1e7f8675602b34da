/*
 * Wraps a product list with a device attribution flag.
 */
package app.entity

import com.qb.track.module.base.BaseEntity
import java.util.ArrayList

data class RepoProductEntity(
    val deviceAttribution: Boolean,
    val list: ArrayList<ProductEntity>
) : BaseEntity()
