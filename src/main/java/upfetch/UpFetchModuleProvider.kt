package upfetch

import com.chad.library.adapter.base.BaseQuickAdapter

interface UpFetchModuleProvider {
    /**
     * Creates the [UpFetchModule].
     *
     * @param baseQuickAdapter baseQuickAdapter
     * @return a new [UpFetchModule]
     */
    fun createUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): UpFetchModule {
        // Returns a new module on every call, so callers must keep their own reference.
        return UpFetchModule(baseQuickAdapter)
    }
}
