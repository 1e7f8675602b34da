/*
 * Defines one item type for a BaseProviderMultiAdapter: subclasses give a layout, a view-type key
 * and a convert routine that binds an item to a holder. The adapter is held weakly, so getAdapter
 * returns null before setAdapter is called or after the adapter is collected. Open callbacks
 * default to doing nothing, and the long-click ones to returning false.
 */
package app.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import java.lang.ref.WeakReference

abstract class BaseItemProvider<T : Any> {

    lateinit var context: Context
    /**
     * A weak reference does not keep the adapter from being garbage collected.
     */
    private var adapterReference: WeakReference<BaseProviderMultiAdapter<T>>? = null
    /**
     * Lazy without locking, so each list is built on first use and must only be touched from one
     * thread.
     */
    private val childClickIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private val longClickIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    @LayoutRes abstract fun getLayoutId(): Int
    abstract fun getItemViewType(): Int
    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun getAdapter(): BaseProviderMultiAdapter<T>? {
        return adapterReference?.get()
    }

    /**
     * Duplicates are kept, so passing the same id twice stores it twice.
     */
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        for (id in ids) {
            childClickIds.add(id)
        }
    }

    fun addLongClickViewIds(@IdRes vararg ids: Int) {
        for (id in ids) {
            longClickIds.add(id)
        }
    }

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        return false
    }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {
    }

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {
    }

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterReference = WeakReference(adapter)
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller alter this provider's
     * ids.
     */
    fun getChildClickViewIds(): ArrayList<Int> {
        return childClickIds
    }

    fun getLongClickViewIds(): ArrayList<Int> {
        return longClickIds
    }

    /**
     * Inflates the layout from getLayoutId into parent via getItemView; viewType is not used here.
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(getLayoutId()))
    }
}
