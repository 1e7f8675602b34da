package helper

import com.qb.track.utils.RxSchedulers
import io.reactivex.Observable

/**
 * Applies the app's schedulers to a request: the work on io, the answer on the main thread.
 */
object RxHelper {
    fun <T> compose(schedulers: RxSchedulers, observable: Observable<T>): Observable<T> =
        observable.compose(schedulers.transformer<T>())
}
