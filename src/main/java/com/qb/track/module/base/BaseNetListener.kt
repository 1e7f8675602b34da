package com.qb.track.module.base

/**
 * Callbacks for one request. onSuccess may receive null data.
 */
interface BaseNetListener<T> {
    fun onSuccess(data: T?)

    fun onFailure(msg: String?)

    fun onError()

    fun onComplete()
}
