/*
 * Binds MessageEntity rows for a message list: title, content, time and an unread dot, then lays
 * out the action area according to item.type. Types 1 and 2 show a system icon and no buttons;
 * type 1 also shows the next label when its extended behavior is "vip". Type 3 shows the state of
 * a request sent by me. For a type 4 request sent to me, status 2 shows agree and decline buttons
 * that report the row's position to MessageActionListener. That listener is set through
 * setMessageActionListener; until then, the button clicks do nothing.
 */
package com.qb.track.module.mine.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.entity2.MessageEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qb.track.R
import com.qb.track.utils.DateUtil
import com.qb.track.utils.setDebouncedClickListener
import java.util.Date

class MessageListAdapter(layoutId: Int, data: ArrayList<MessageEntity>) : BaseQuickAdapter<MessageEntity, BaseViewHolder>(layoutId, data) {

    private var messageActionListener: MessageActionListener? = null

    fun setMessageActionListener(listener: MessageActionListener) {
        messageActionListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: MessageEntity) {
        holder.setText(R.id.messageTitleTv, item.title)
        holder.setText(R.id.messageContentTv, item.message)
        // createdTime is parsed with the full date-time pattern; if that yields null, the current
        // time is shown instead. The output drops the year and seconds, keeping month-day and
        // hour:minute.
        holder.setText(R.id.messageTimeTv, DateUtil.formatDate(DateUtil.parseDateOrNull(item.createdTime, "yyyy-MM-dd HH:mm:ss") ?: Date(), "MM-dd HH:mm"))
        // The dot shows only while hasRead is false.
        holder.getView<View>(R.id.newMsgDot).visibility = if (item.hasRead) View.GONE else View.VISIBLE

        val line1: View = holder.getView(R.id.line1)
        val line2: View = holder.getView(R.id.line2)
        val agreeTv: TextView = holder.getView(R.id.agreeTv)
        val notAgreeTv: TextView = holder.getView(R.id.notAgreeTv)
        val nextTv: TextView = holder.getView(R.id.tvNext)
        // A recycled row may still hold the agree/decline handlers of a pending request, and a
        // system row's hidden divider; request rows keep the layout's visible divider.
        agreeTv.setOnClickListener(null)
        notAgreeTv.setOnClickListener(null)
        line1.visibility = View.VISIBLE
        // A type outside 1 to 4 gets only the listener clearing and divider reset above, so its
        // icon, buttons and labels stay as the recycled view had them.
        when (item.type) {
            1 -> {
                holder.setImageResource(R.id.typeIv, R.drawable.ic_message_system)
                // INVISIBLE hides the divider but keeps its space, unlike the GONE used for line2.
                line1.visibility = View.INVISIBLE
                line2.visibility = View.GONE
                agreeTv.visibility = View.GONE
                notAgreeTv.visibility = View.GONE
                val extended = item.extended
                // The comparison is null-safe: a missing extended or behavior gives false and
                // hides the next label.
                if ("vip" == extended?.behavior) {
                    line1.visibility = View.VISIBLE
                    nextTv.visibility = View.VISIBLE
                } else {
                    nextTv.visibility = View.GONE
                }
            }
            2 -> {
                holder.setImageResource(R.id.typeIv, R.drawable.ic_message_system)
                line1.visibility = View.INVISIBLE
                line2.visibility = View.GONE
                agreeTv.visibility = View.GONE
                notAgreeTv.visibility = View.GONE
                nextTv.visibility = View.GONE
            }
            // request sent by me
            3 -> {
                holder.setImageResource(R.id.typeIv, R.drawable.ic_message_me_invite)
                // Only statuses 1, 3 and 4 are handled here; any other status leaves line2 and the
                // two buttons as the recycled view had them.
                when (item.status) {
                    1 -> {
                        line2.visibility = View.GONE
                        agreeTv.visibility = View.GONE
                        notAgreeTv.visibility = View.VISIBLE
                        notAgreeTv.text = "好友还未同意"
                        notAgreeTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_8c92b1))
                    }
                    3 -> {
                        line2.visibility = View.GONE
                        agreeTv.visibility = View.GONE
                        notAgreeTv.visibility = View.VISIBLE
                        notAgreeTv.text = "已同意"
                        notAgreeTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_8c92b1))
                    }
                    4 -> {
                        line2.visibility = View.GONE
                        agreeTv.visibility = View.GONE
                        notAgreeTv.visibility = View.VISIBLE
                        notAgreeTv.text = "已拒绝"
                        notAgreeTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_ff3445))
                    }
                }
                nextTv.visibility = View.GONE
            }
            // request sent to me
            4 -> {
                holder.setImageResource(R.id.typeIv, R.drawable.ic_message_invite_me)
                // Statuses 3 and 4 use the same labels and colors as for type 3; only status 2
                // makes the row actionable.
                when (item.status) {
                    // still waiting for my answer: show agree / disagree actions
                    2 -> {
                        line2.visibility = View.VISIBLE
                        agreeTv.visibility = View.VISIBLE
                        notAgreeTv.visibility = View.VISIBLE
                        notAgreeTv.text = "不同意"
                        notAgreeTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_0b81f9))
                        // The position is read from holder.layoutPosition when the click happens,
                        // not captured at bind time, so it follows the row if items shift; it can
                        // be RecyclerView.NO_POSITION if the row has been removed.
                        agreeTv.setDebouncedClickListener {
                            messageActionListener?.onAgree(holder.layoutPosition)
                        }
                        notAgreeTv.setDebouncedClickListener {
                            messageActionListener?.onNotAgree(holder.layoutPosition)
                        }
                    }
                    3 -> {
                        line2.visibility = View.GONE
                        agreeTv.visibility = View.GONE
                        notAgreeTv.visibility = View.VISIBLE
                        notAgreeTv.text = "已同意"
                        notAgreeTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_8c92b1))
                    }
                    4 -> {
                        line2.visibility = View.GONE
                        agreeTv.visibility = View.GONE
                        notAgreeTv.visibility = View.VISIBLE
                        notAgreeTv.text = "已拒绝"
                        notAgreeTv.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_ff3445))
                    }
                }
                nextTv.visibility = View.GONE
            }
        }

    }

    /**
     * Both callbacks get the row's layout position at click time, and the caller must map it back
     * to the data list.
     */
    interface MessageActionListener {
        fun onAgree(position: Int)
        fun onNotAgree(position: Int)
    }

}
