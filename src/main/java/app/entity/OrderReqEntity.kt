/*
 * Order request pairing a Product with a nullable payWayId, which can be reassigned after
 * construction.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class OrderReqEntity(val product: Product,var payWayId:String?) : BaseEntity()
