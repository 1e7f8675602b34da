/*
 * Binds payment-method rows with a name, a method icon and a selected or unselected marker. The
 * row whose layout position equals selectedPos gets the selected marker. updateSelection moves the
 * marker and rebinds the old and new rows.
 */
package com.qb.track.module.home.adapter

import android.widget.ImageView
import android.widget.TextView
import app.entity.PayWay
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qb.track.R

class PayWayAdapter(layoutId: Int, data: ArrayList<PayWay>) : BaseQuickAdapter<PayWay, BaseViewHolder>(layoutId, data) {

    var selectedPos: Int = 0
    var lastSelectedPos = selectedPos


    override fun convert(holder: BaseViewHolder, item: PayWay) {
        val iv = holder.getView<ImageView>(R.id.payWayIv)
        holder.getView<TextView>(R.id.payWayNameTv).text = item.name

        // Only the exact value "wepay" gets ic_wxpay; any other value, null included, gets
        // ic_alipay.
        if (item.payWay == "wepay"){
            holder.setImageResource(R.id.imgPayWay, R.drawable.ic_wxpay)
        }else{
            holder.setImageResource(R.id.imgPayWay, R.drawable.ic_alipay)
        }

        if (holder.layoutPosition == selectedPos) {
            iv.setImageResource(R.drawable.ic_choose_pay_select)
        } else {
            iv.setImageResource(R.drawable.ic_choose_pay_unselect)
        }
    }

    /**
     * Example: selectedPos 1, then tapping row 0 sets lastSelectedPos to 1 and selectedPos to 0,
     * and rebinds rows 0 and 1 so only row 0 keeps the selected marker.
     */
    fun updateSelection(position: Int) {
        lastSelectedPos = selectedPos
        selectedPos = position
        notifyItemChanged(selectedPos)
        notifyItemChanged(lastSelectedPos)
    }


}
