/*
 * Holds whether payment is needed, the chosen way, and an untyped payload.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class PayData(
    val needPay: Boolean,
    val payWayCode: String,
    val payWayId: String,
    val payData: Any
) : BaseEntity()
