/*
 * Callbacks for a request: success data, failure message, error, completion.
 */
package com.qb.track.module.base

abstract class BaseNetListener<T> {
    abstract fun onSuccess(data: T?)

    abstract fun onFailure(msg: String?)

    abstract fun onError()

    abstract fun onComplete()
}
