package upfetch

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The up-fetch helper made by [UpFetchListener]: an [UpFetchModule] for one adapter.
 */
open class UpFetchHelper(baseQuickAdapter: BaseQuickAdapter<*, *>) : UpFetchModule(baseQuickAdapter)
