package upfetch

import com.chad.library.adapter.base.BaseQuickAdapter

interface UpFetchListener {
    /**
     * Creates the helper for the adapter.
     *
     * @param baseQuickAdapter baseQuickAdapter
     *
     * @return a new [UpFetchHelper]
     */
    fun createHelper(baseQuickAdapter: BaseQuickAdapter<*, *>): UpFetchHelper {
        // Builds a new helper on every call; nothing is cached between calls.
        return UpFetchHelper(baseQuickAdapter)
    }
}
