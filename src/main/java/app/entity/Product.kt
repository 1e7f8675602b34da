/*
 * Names a product SKU and the quantity of it wanted.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class Product(
    val productId: String,
    val quantity: Int,
    val skuId: String
) : BaseEntity()
