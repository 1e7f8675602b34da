package app.repository

import app.network.RepoEntity
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BaseObserver
import com.qb.track.utils.RxSchedulers
import helper.RxHelper
import io.reactivex.Observable

/**
 * Hands a request's data to its listener, as the observers in net/ do: errors first go through
 * BaseObserver, then the listener hears onError without details.
 */
class ListenerObserver<T>(private val listener: BaseNetListener<T>) : BaseObserver<RepoEntity<T>>() {

    override fun onNext(t: RepoEntity<T>) {
        listener.onSuccess(t.data)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        listener.onError()
    }

    override fun onComplete() {
        listener.onComplete()
    }
}

/** Runs the request on the app's schedulers and reports to the listener. */
fun <T> Observable<RepoEntity<T>>.deliverTo(listener: BaseNetListener<T>) {
    RxHelper.compose(RxSchedulers, this).subscribe(ListenerObserver(listener))
}
