/*
 * Lists question-and-answer pairs whose answers start hidden and are opened or closed through
 * ExpandHelper. Each ViewHolder finds its views, collapses the answer and stores a new
 * ExpandHelper callback on the adapter. onBindViewHolder then passes each bind and each title tap
 * to that callback. The holder implements ExpandHelper.Expandable by handing over the answer view
 * and turning the arrow icon when its state changes.
 */
package com.qb.track.module.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qb.track.R
import app.entity2.QuestionEntity
import expand.ExpandHelper
import java.util.ArrayList
import kotlin.properties.Delegates

/**
 * 常见问题-适配器
 */
class QuestionAdapter(val questions: ArrayList<QuestionEntity>) :
    RecyclerView.Adapter<QuestionAdapter.ViewHolder>() {
    /**
     * Null until the first ViewHolder is built. Each later holder overwrites it, so all rows share
     * the callback from the newest holder.
     */
    private var itemCallback: ExpandHelper.ItemCallback<ViewHolder>? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are always created before binding, so the callback is set by the time this runs.
        itemCallback?.onBind(holder, position)
        val entity = questions[position]
        holder.customerServiceTitleTv.text = entity.question
        holder.customerServiceContentTv.text = entity.answer
        // Only the title takes taps, and the callback receives the holder rather than a position.
        holder.customerServiceTitleTv.setOnClickListener { itemCallback?.onClick(holder) }
        // Only the last row hides its divider. With 3 questions, rows 0 and 1 show it and row 2
        // does not. INVISIBLE keeps the row the same height as the others.
        if (position != questions.size - 1) {
            holder.line.visibility = View.VISIBLE
        } else {
            holder.line.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_question, parent, false)
        return ViewHolder(view, this)
    }

    override fun getItemCount(): Int = questions.size

    class ViewHolder(itemView: View, adapter: QuestionAdapter) :
        RecyclerView.ViewHolder(itemView), ExpandHelper.Expandable {
        var customerServiceTitleTv: TextView by Delegates.notNull()
        var customerServiceIv: ImageView by Delegates.notNull()
        var customerServiceContentTv: TextView by Delegates.notNull()
        var line: View by Delegates.notNull()

        init {
            customerServiceTitleTv = itemView.findViewById(R.id.customerServiceTitleTv)
            customerServiceIv = itemView.findViewById(R.id.customerServiceIv)
            customerServiceContentTv = itemView.findViewById(R.id.customerServiceContentTv)
            line = itemView.findViewById(R.id.line)
            adapter.itemCallback = ExpandHelper.getInstance().createCallback()
            // In the collapsed start state the answer takes no space and is fully transparent.
            customerServiceContentTv.visibility = View.GONE
            customerServiceContentTv.alpha = 0f
        }

        /**
         * Expanding passes the angles 180 then 0, and collapsing passes 0 then 180.
         */
        override fun setExpanded(expanded: Boolean) {
            if (expanded) {
                ExpandHelper.getInstance().rotate(customerServiceIv, 180f, 0F)
            } else {
                ExpandHelper.getInstance().rotate(customerServiceIv, 0F, 180f)
            }
        }

        override fun getExpandView(): View = customerServiceContentTv
    }
}
