/*
 * Extensions that show a char sequence either as a snackbar attached to a given view or as a toast
 * on the application context, both short by default, plus a plain-argument toast form.
 */
package ui

import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.qb.track.App

fun CharSequence.showSnackbar(view: View, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(view, this, duration).show()
}

fun CharSequence.showToast(duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(App.getContext(), this, duration).show()
}

/**
 * The call form most screens use: showToast(text).
 */
@JvmName("showToastText")
fun showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) = text.showToast(duration)
