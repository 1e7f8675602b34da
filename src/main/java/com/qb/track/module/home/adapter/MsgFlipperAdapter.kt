/*
 * Feeds message text to a view that takes a BaseAdapter, one MessageEntity per row. Each newly
 * inflated row stores a ViewHolder in its tag, so a reused convertView skips findViewById.
 */
package com.qb.track.module.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.entity2.MessageEntity
import com.qb.track.R

/**
 * 描述: 首页消息翻页器Adapter
 */
class MsgFlipperAdapter(val context: Context, val msgList: ArrayList<MessageEntity>) : BaseAdapter() {

    /**
     * This field is overwritten on every getView call and only ever holds the current row's
     * holder. Each row's own holder lives in its view tag.
     */
    private var viewHolder: ViewHolder? = null

    override fun getCount(): Int = msgList.size

    override fun getItem(position: Int): MessageEntity = msgList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView

        if (view == null) {
            viewHolder = ViewHolder()
            view = View.inflate(context, R.layout.layout_home_msg_flipper, null)
            viewHolder?.msgTv = view.findViewById(R.id.msgTv)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder?
        }
        viewHolder?.msgTv?.text = msgList[position].message
        return view!!
    }


    class ViewHolder {
        var msgTv: TextView? = null
    }
}
