package app.entity

import com.qb.track.module.base.BaseEntity

/** A product card's three labels, from the product's "desc" attribution (JSON text). */
data class PayInfo(
    val label1: LabelStatusEntity,
    val label2: LabelStatusEntity,
    val label3: LabelStatusEntity
) : BaseEntity()
