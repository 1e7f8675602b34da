/*
 * RxJava Observer for subclasses to extend, with empty onNext and onComplete to override. Errors
 * are logged when they carry a message and are then passed to ApiErrorHelper.
 */
package com.qb.track.module.base

import android.content.Context
import com.qb.track.App
import com.qb.track.R
import com.qb.track.utils.NetworkUtils
import com.qb.track.utils.TrackLogger
import app.net.exception.ApiErrorHelper
import app.net.exception.ApiException
import app.net.exception.ErrorCodes
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class BaseObserver<T : Any> : Observer<T> {
    private var mContext:Context?=null


    override fun onNext(t: T) {

    }

    override fun onError(e: Throwable) {
        if(e.message != null) {
            TrackLogger.error(e.message!!)
        }
        ApiErrorHelper.handle(e)
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        // When offline at subscription time, an offline ApiException goes through onError; the
        // Disposable is neither stored nor disposed here.
        if (!NetworkUtils.isInternetAvailable) {
            onError(ApiException(ErrorCodes.offline, App.instance.getString(R.string.common_network_offline), null))
        }
    }
}
