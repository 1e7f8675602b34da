package dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * A dialog that shows the given view at the given gravity, full width. The animation type is
 * accepted for its callers; the dialog shows without a window animation.
 */
class UpdateDialog(context: Context, themeResId: Int, view: View, gravity: Int, animType: Int) :
    Dialog(context, themeResId) {
    init {
        setContentView(view)
        window?.apply {
            setGravity(gravity)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
