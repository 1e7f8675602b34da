package com.qb.track.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Animations that live as long as a lifecycle: each is cancelled when the lifecycle is destroyed.
 */
object Animtors {

    fun startWithLifecycle(lifecycle: Lifecycle, animator: Animator) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator.cancel()
            }
        })
        animator.start()
    }

    /** A button that gently grows and shrinks, to draw the eye, until the lifecycle ends. */
    fun startPulse(lifecycle: Lifecycle, view: View) {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.08f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.08f, 1f)
        startWithLifecycle(lifecycle, ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        })
    }
}
