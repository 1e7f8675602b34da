/*
 * Checks that when one view holder of MessageListAdapter is bound to a pending request (status 2)
 * and then rebound to an answered one (status 3), its answer button shows the agreed label "已同意"
 * and a tap on it calls neither listener method.
 */
package com.qb.track.module.mine.adapter

import android.widget.FrameLayout
import android.widget.TextView
import app.entity2.MessageEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qb.track.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageListAdapterTest {

    @Test
    fun aRecycledRowOfAnAnsweredRequestSendsNoAnswer() {
        // Every row is a type-4 message with the same time and flags, so the two rows differ only
        // by id and status.
        fun request(id: Int, status: Int) = MessageEntity("2026-01-01 10:00:00", id, "", status, "", 4, true, null)
        val adapter = MessageListAdapter(R.layout.adapter_message_list, arrayListOf(request(1, 2), request(2, 3)))
        var answers = 0
        adapter.setMessageActionListener(object : MessageListAdapter.MessageActionListener {
            override fun onAgree(position: Int) { answers++ }
            override fun onNotAgree(position: Int) { answers++ }
        })
        val holder: BaseViewHolder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Binding row 0 and then row 1 into the same holder mimics a recycled row: a click handler
        // set while row 0 was bound must not still answer for row 1.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)

        val answer = holder.getView<TextView>(R.id.notAgreeTv)
        assertEquals("已同意", answer.text.toString())
        answer.performClick()
        assertEquals(0, answers)
    }
}
