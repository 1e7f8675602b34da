/*
 * Pairs an order number with the PayData describing how to pay it.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class PayEntity(
    val orderNo: String,
    val payData: PayData
) : BaseEntity()
