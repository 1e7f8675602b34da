/*
 * One payment method tied to a product, with sort kept as text.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class PayWay(
    val id: String,
    val name: String,
    val payWay: String,
    val sort: String,
    val productId: String
) : BaseEntity()
