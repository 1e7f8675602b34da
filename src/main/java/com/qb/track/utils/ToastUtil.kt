/*
 * Shows a centered toast built from layout_custom_toast, with an icon resource and text filled in.
 * showToast is the short-duration form of showToastWithDuration, which always uses
 * App.config.context.
 */
package com.qb.track.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.qb.track.App
import com.qb.track.R

object ToastUtil {


    fun showToast(icon: Int, texts: String) {
        showToastWithDuration(
            icon,
            texts,
            Toast.LENGTH_SHORT
        )
    }

    fun showToastWithDuration(icon: Int, texts: String, duration: Int) {
        val config = App.config
        val toast = Toast(config.context)
        val inflater = LayoutInflater.from(config.context)
        // The layout is inflated with no parent and is attached only through toast.view.
        val toastView = inflater.inflate(R.layout.layout_custom_toast, null)
        val imageView =
            toastView.findViewById<ImageView>(R.id.snackbarIv)
        val textView = toastView.findViewById<TextView>(R.id.snackbarTv)
        imageView.setImageResource(icon)
        textView.text = texts
        toast.view = toastView
        toast.duration = duration
        toast.setGravity(Gravity.CENTER, 0, 0) // 设置显示位置
        toast.show()
    }

}
