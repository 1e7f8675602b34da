/*
 * Forwards each HttpLoggingInterceptor log line to TrackLogger at info level.
 */
package app.net.interceptors

import com.qb.track.utils.TrackLogger
import okhttp3.logging.HttpLoggingInterceptor

class LoggerAdapter: HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        TrackLogger.info(message)
    }
}
