package listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** A grid cell was tapped, after the adapter has updated its own selection. */
fun interface CustomItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
