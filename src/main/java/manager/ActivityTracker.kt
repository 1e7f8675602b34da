package manager

import android.app.Activity

/**
 * The app's activities that are created and not yet destroyed, oldest first.
 */
object ActivityTracker {
    val activities = ArrayList<Activity>()

    fun register(activity: Activity) {
        activities.add(activity)
    }

    fun unregister(activity: Activity) {
        activities.remove(activity)
    }
}
