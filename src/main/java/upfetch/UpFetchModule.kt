package upfetch

import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.chad.library.adapter.base.listener.UpFetchListenerImp
import com.chad.library.adapter.base.BaseQuickAdapter

open class UpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>) : UpFetchListenerImp {

    private val baseQuickAdapter : BaseQuickAdapter<*, *>
    private var upFetchListener: OnUpFetchListener? = null

    var upFetchEnable: Boolean = false
    var upFetching: Boolean = false
    var preLoadNumber = 1

    init {
        this.baseQuickAdapter = baseQuickAdapter
    }

    /**
     * Notifies the listener once [position] is within [preLoadNumber] of the top,
     * provided up-fetch is enabled and no fetch is running.
     */
    fun tryUpFetch(position: Int) {
        // Positions 0 through preLoadNumber qualify; with the default 1, only 0 and 1 do. This
        // check never sets upFetching, so every qualifying call notifies again until it is set.
        if (!upFetchEnable || upFetching || position > preLoadNumber) {
            return
        }
        upFetchListener?.onUpFetch()
    }

    override fun setOnUpFetchListener(listener: OnUpFetchListener?) {
        this.upFetchListener = listener
    }
}
