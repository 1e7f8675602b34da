package callback

import android.view.View

/** The button of a home friend row (permission for the own row, unlock for a friend). */
interface HomeFriendListener {
    fun onAction(view: View, position: Int)
}
