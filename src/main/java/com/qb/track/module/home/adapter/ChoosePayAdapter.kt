/*
 * Binds each product row of a payment-plan picker and highlights the row whose layout position
 * equals selectedPos. convert fills the title and tag, then parses the "desc" attribute's JSON
 * into a PayInfo whose three labels fill the price, old-price and per-day views, coloured by
 * selection state and label2's status. updateSelection moves the highlight and rebinds only the
 * old and new rows, so selection should change through it. applyStrokeWidth and applyStrikeStyle
 * change each TextView's own Paint, and those settings stay on the view when a row is recycled.
 */
package com.qb.track.module.home.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.entity.LabelStatusEntity
import app.entity.PayInfo
import app.entity.ProductEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qb.track.R
import com.qb.track.utils.GsonProvider
import com.qb.track.utils.KeyValueLookup
import com.qb.track.utils.SizedTextUtil

class ChoosePayAdapter(layoutId: Int, data: ArrayList<ProductEntity>) : BaseQuickAdapter<ProductEntity, BaseViewHolder>(layoutId, data) {

    /**
     * Starts at 0, so the first row is highlighted before any tap; convert compares it against
     * holder.layoutPosition.
     */
    var selectedPos: Int = 0
    /**
     * Keeps the previously highlighted position so updateSelection can rebind that row back to
     * unselected.
     */
    var lastSelectedPos = selectedPos

    override fun convert(holder: BaseViewHolder, item: ProductEntity) {
        val itemCl = holder.getView<ConstraintLayout>(R.id.choosePayItemCl)
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        titleTv.text = item.productName

        val priceTv = holder.getView<TextView>(R.id.priceTv)
        val oldPriceTv = holder.getView<TextView>(R.id.oldPriceTv)
        val dayPriceTv= holder.getView<TextView>(R.id.dayPriceTv)

        // A stroke width with FILL_AND_STROKE thickens the glyphs. It is reapplied on every bind
        // because the paint belongs to the reused view.
        applyStrokeWidth(titleTv, 0.7f)
        applyStrokeWidth(priceTv, 1.5f)

        holder.getView<TextView>(R.id.tagTv).apply {
            // TextUtils.isEmpty is true for null as well as "", so a missing tag hides the view.
            // The GONE branch stops a recycled row from keeping an earlier item's tag.
            if (!TextUtils.isEmpty(item.tag)){
                visibility = View.VISIBLE
                text = item.tag
                applyStrokeWidth(this, 0.7f)
            }else{
                visibility = View.GONE
            }
        }



        // Both branches set every colour, because a recycled row could still show the other state.
        if (holder.layoutPosition == selectedPos) {
            itemCl.isSelected = true
            priceTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_fb6b58))
            dayPriceTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_ff5f4e))

        } else {
            itemCl.isSelected = false
            priceTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
            dayPriceTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_aaaaaa))


        }

        val list = item.attributionList

        // With no attribution entries, all three price texts are cleared so a recycled row shows
        // no stale prices.
        if (list.isNotEmpty()){
            val desc = KeyValueLookup.getValueByKey(list, "desc")
            val payInfo = GsonProvider.getGson().fromJson(desc, PayInfo::class.java)

            // Both yen sign code points are checked. Only a label containing one goes through
            // SizedTextUtil.buildSizedText with R.dimen.sp_12; any other label is set as plain
            // text.
            if (payInfo.label1.label.contains("￥") || payInfo.label1.label.contains("\u00A5")){

                priceTv.text = SizedTextUtil.buildSizedText(payInfo.label1.label, R.dimen.sp_12)
            }else{
                priceTv.text = payInfo.label1.label
            }
            oldPriceTv.text = payInfo.label2.label

            dayPriceTv.text = payInfo.label3.label

            // The first matching branch wins, so status 1 turns the old price grey even on the
            // selected row. Example: status 0 and selected gives color_fb6b58 with stroke 1.2;
            // status 0 and unselected gives black.
            when{
                payInfo.label2.status == 1 ->{
                    oldPriceTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_aaaaaa))

                }

                itemCl.isSelected -> {
                    oldPriceTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_fb6b58))
                    applyStrokeWidth(oldPriceTv, 1.2f)
                }
                else ->{
                    oldPriceTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
                    applyStrokeWidth(oldPriceTv, 1.2f)

                }
            }



            // Runs after the colour step, so the strike-through state is set on every bind that
            // has attributes.
            applyStrikeStyle(oldPriceTv, payInfo.label2)

        }else{
            priceTv.text = ""
            oldPriceTv.text = ""
            dayPriceTv.text = ""
        }





    }

    /**
     * Example: selectedPos 0, then tapping row 2 stores 0 in lastSelectedPos, sets selectedPos to
     * 2, and rebinds rows 2 and 0. Tapping the current row rebinds that same row twice.
     */
    fun updateSelection(position: Int) {
        lastSelectedPos = selectedPos
        selectedPos = position
        notifyItemChanged(selectedPos)
        notifyItemChanged(lastSelectedPos)
    }

    /**
     * Changes the TextView's own Paint in place, so the width and style remain until another call
     * sets them.
     */
    fun applyStrokeWidth(textView: TextView, width: Float) {
        textView.paint.apply {
            strokeWidth = width
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    /**
     * Only status 1 adds the strike-through; any other status clears it, which a recycled row may
     * still have. Assigning flags replaces every paint flag, so anti-aliasing is switched back on
     * right after.
     */
    fun applyStrikeStyle(textView: TextView, label: LabelStatusEntity){
        if (label.status == 1){
            textView.paint.apply {
                flags = Paint.STRIKE_THRU_TEXT_FLAG
                isAntiAlias = true
            }
        } else {
            textView.paint.isStrikeThruText = false
        }
    }
}
