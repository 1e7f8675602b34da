/*
 * Loads a URL into an ImageView through Glide, tied to the view's context.
 */
package com.qb.track.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    fun loadImage(url: String?, imageView: ImageView) {
        Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }
}
