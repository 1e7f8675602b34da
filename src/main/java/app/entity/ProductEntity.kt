/*
 * Describes one sellable product; prices stay strings, and only scribePrice may be null.
 */
package app.entity

import com.qb.track.module.base.BaseEntity
import java.util.ArrayList

data class ProductEntity(
    val attributionList: ArrayList<Attribution>,
    val economizePrice: String,
    val payWayList: ArrayList<PayWay>,// 支付方式
    val productId: String,
    val productName: String,
    val productSkuId: String,
    val productType: Int,
    val scribePrice: String? ,
    val sellPrice: String,
    val sort: String,
    val tag: String,
) : BaseEntity()
