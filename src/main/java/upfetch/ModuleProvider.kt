/*
 * The default createModule wraps the adapter in a new BaseModule, and implementers may override
 * it.
 */
package upfetch

import com.chad.library.adapter.base.BaseQuickAdapter

interface ModuleProvider {
    fun createModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseModule {
        return BaseModule(baseQuickAdapter)
    }
}
