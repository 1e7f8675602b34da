/*
 * Holds a QR code URL and a download URL as plain strings.
 */
package app.entity

import com.qb.track.module.base.BaseEntity

data class Share(
    val qrCodeUrl: String,
    val downloadUrl: String
) : BaseEntity()
