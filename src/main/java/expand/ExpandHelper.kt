package expand

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Expanding list rows: a row shows or hides its expand view on tap, and a recycled row shows the
 * state of the position it is bound to.
 */
class ExpandHelper private constructor() {

    companion object {
        private val instance = ExpandHelper()

        fun getInstance(): ExpandHelper = instance
    }

    /** A row that can expand: it turns its own indicator, the helper shows or hides the view. */
    interface Expandable {
        fun setExpanded(expanded: Boolean)
        fun getExpandView(): View
    }

    /** Keeps which positions are expanded, for the rows bound and tapped through it. */
    class ItemCallback<VH> internal constructor() where VH : RecyclerView.ViewHolder, VH : Expandable {
        private val expanded = HashSet<Int>()

        fun onBind(holder: VH, position: Int) {
            val open = position in expanded
            val view = holder.getExpandView()
            if ((view.visibility == View.VISIBLE) != open) {
                holder.setExpanded(open)
            }
            view.animate().cancel()
            view.visibility = if (open) View.VISIBLE else View.GONE
            view.alpha = if (open) 1f else 0f
        }

        fun onClick(holder: VH) {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val open = expanded.add(position)
            if (!open) expanded.remove(position)
            val view = holder.getExpandView()
            view.animate().cancel()
            if (open) {
                view.visibility = View.VISIBLE
                view.animate().alpha(1f).setDuration(200).start()
            } else {
                view.alpha = 0f
                view.visibility = View.GONE
            }
            holder.setExpanded(open)
        }
    }

    fun <VH> createCallback(): ItemCallback<VH> where VH : RecyclerView.ViewHolder, VH : Expandable = ItemCallback()

    fun rotate(view: View, from: Float, to: Float) {
        ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(200).start()
    }
}
