package upfetch

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Base of the adapter modules made by [ModuleProvider]: a module belongs to one adapter.
 */
open class BaseModule(val baseQuickAdapter: BaseQuickAdapter<*, *>)
