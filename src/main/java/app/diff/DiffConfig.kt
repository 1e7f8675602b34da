package app.diff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Holds the executors and item callback used for diffing. mainThreadExecutor may be null;
 * backgroundThreadExecutor never is when built through Builder.
 */
class DiffConfig<T>(
    @field:RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor?, val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    class Builder<T>(private val diffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        /**
         * The executor defining where mainThread events occur.
         *
         *
         * Defaults to null.
         *
         * @param executor The executor to run main thread operations on.
         * @return this
         */
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mainThreadExecutor = executor
            return this
        }

        /**
         * The executor defining where background work is done.
         *
         *
         * A single thread pool is shared by all [DiffConfig] instances built without their own
         * executor. This thread pool has a max size of two.
         *
         *
         * You can specify your own Executor for custom behavior. A null value (default) corresponds
         * to the background thread pool.
         *
         * @param executor The executor to run computation on.
         * @return this
         */
        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            backgroundThreadExecutor = executor
            return this
        }

        /**
         * Creates an [DiffConfig] with the given parameters.
         *
         * @return A new DiffConfig.
         */
        fun build(): DiffConfig<T> {
            // With no executor given, every config shares one lazily created pool of two threads
            // rather than starting a pool per config.
            if (backgroundThreadExecutor == null) {
                // The lock makes sure only one pool is ever created, even when several builds run
                // at the same time.
                synchronized(sExecutorLock) {
                    if (sDiffExecutor == null) {
                        sDiffExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = sDiffExecutor
            }
            // The non-null assertion holds here because the branch above has just filled a missing
            // executor from the shared pool.
            return DiffConfig(mainThreadExecutor, backgroundThreadExecutor!!, diffCallback)
        }

        /**
         * Companion members are shared by every Builder regardless of T, so all item types use the
         * same pool.
         */
        companion object {
            private val sExecutorLock = Object()
            private var sDiffExecutor: Executor? = null
        }
    }
}
