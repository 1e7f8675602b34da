package com.qb.track.module.base

import java.lang.ref.WeakReference

/**
 * Presenter基类
 */
open class BasePresenter<V : BaseView> {

    /**
     * A weak reference, so the presenter never keeps the view alive. view is null after
     * detach or collection.
     */
    private var mViewRef: WeakReference<V>? = null

    private fun isViewAttached(): Boolean {
        return mViewRef != null && mViewRef!!.get() != null
    }

    val view: V?
        get() = if (isViewAttached()) mViewRef!!.get() else null

    fun onAttach(view: V) {
        mViewRef = WeakReference(view)
    }

    fun onDetach() {
        if (mViewRef != null) {
            mViewRef!!.clear()
            mViewRef = null
        }
    }
}
