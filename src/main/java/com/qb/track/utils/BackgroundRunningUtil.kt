package com.qb.track.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** 后台运行设置 */
object BackgroundRunningUtil {

    /** Opens the app's own system settings page, where its background running is allowed. */
    fun openBackgroundRunningSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    }
}
