/*
 * Opens QuestionActivity against the test host, waits for three FAQ rows, and checks that tapping
 * a row's title toggles that row's answer between gone and visible, leaving other rows closed.
 */
package com.qb.track.module.mine.ui

import android.view.View
import android.widget.TextView
import com.qb.track.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import session.UserSession
import testing.Host
import testing.await
import testing.row

@RunWith(RobolectricTestRunner::class)
class QuestionActivityTest {

    @Test
    fun theFaqListIsShownAndAnAnswerExpandsOnTap() {
        Host.online()
        UserSession.user = null
        val activity = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        val list = activity.binding.customerServiceList
        // The adapter may not be set yet, so a missing one counts as zero rows.
        await { (list.adapter?.itemCount ?: 0) == 3 }

        val first = list.row(0)
        val answer = first.findViewById<TextView>(R.id.customerServiceContentTv)
        assertEquals("如何添加好友？", first.findViewById<TextView>(R.id.customerServiceTitleTv).text.toString())
        assertEquals(View.GONE, answer.visibility)
        first.findViewById<View>(R.id.customerServiceTitleTv).performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        // Opening the first answer leaves the second row's answer hidden.
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.customerServiceContentTv).visibility)
        first.findViewById<View>(R.id.customerServiceTitleTv).performClick()
        assertEquals(View.GONE, answer.visibility)
    }
}
