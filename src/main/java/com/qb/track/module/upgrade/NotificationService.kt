/*
 * Runs an update download when started. The pending upgrade in UserSession sets the target file
 * and whether the progress screen forces the update. download streams the response to disk and
 * posts a percent event only when the whole percent changes. On success, the completion flag is
 * written before the install intent is sent. The service is not restarted if it is killed.
 */
package com.qb.track.module.upgrade

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.IBinder
import app.update.UpdateDialog
import com.qb.track.R
import com.qb.track.utils.TrackLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import session.UserSession
import state.SessionState
import java.io.File

/**
 * Downloads the offered APK into the app's download folder, reporting progress as SessionState
 * events (shown by TranslucentActivity), then sets the completion flag in the "sugarBean" prefs and
 * hands the file to the installer.
 */
class NotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without a pending upgrade the service stops at once, and nothing is shown or downloaded.
        val upgrade = UserSession.upgrade ?: return START_NOT_STICKY.also { stopSelf() }
        startActivity(Intent(this, TranslucentActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("forceUpdate", upgrade.isForcedUpgrade))
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "${upgrade.version}.apk")
        // The network call blocks, so it runs off the main thread and onStartCommand returns right
        // away.
        Thread {
            val done = download(upgrade.androidPackageUrl, file)
            if (done) {
                // commit writes synchronously on this worker thread, so the flag is stored before
                // the installer opens.
                getSharedPreferences("sugarBean", Context.MODE_PRIVATE).edit()
                    .putBoolean(getString(R.string.download_complete_flag), true).commit()
                UpdateDialog.getOrCreate(applicationContext)?.installApkByViewIntent(file.absolutePath)
            }
            stopSelf()
        }.start()
        return START_NOT_STICKY
    }

    private fun download(url: String, file: File): Boolean = try {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body ?: return false
            // An error status returns false before the output file is opened, so no bytes are
            // written.
            if (!response.isSuccessful) return false
            val total = body.contentLength()
            var read = 0L
            var reported = -1
            file.parentFile?.mkdirs()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        // For example, a total of 2,000,000 with 1,234,567 read gives 61. An
                        // unknown length (-1) keeps percent at 0 until the final post(100).
                        val percent = if (total > 0) (read * 100 / total).toInt() else 0
                        if (percent != reported) {
                            reported = percent
                            post(percent)
                        }
                    }
                }
            }
            // This covers unknown lengths and empty bodies, so the progress screen sees 100 on
            // every successful download.
            if (reported != 100) post(100)
            true
        }
    } catch (e: Exception) {
        // Network, disk and URL errors all end here as false, so no flag is set and no install
        // starts.
        TrackLogger.error("download failed: ${e.message}")
        false
    }

    private fun post(percent: Int) {
        EventBus.getDefault().post(SessionState(SessionState.DOWNLOAD_PROGRESS).apply { progress = percent })
    }
}
