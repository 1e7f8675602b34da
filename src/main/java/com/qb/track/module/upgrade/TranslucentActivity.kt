/*
 * Shows a non-cancelable download dialog for an app upgrade and closes the activity when progress
 * reaches 100. onCreate registers with EventBus, reads the forceUpdate extra, registers a
 * non-exported broadcast receiver and then builds the dialog. onDestroy undoes those registrations
 * and dismisses the dialog. Progress arrives as DOWNLOAD_PROGRESS SessionState events or PROGRESS
 * handler messages, and both move the DownloadProgress bar. The bar's change listener updates the
 * percentage label and nearEnd. Both progress paths dereference progressBar with !!, so
 * showDownloadDialog must have run first.
 */
package com.qb.track.module.upgrade

import session.UserSession
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import dialog.UpdateDialog
import com.qb.track.R
import com.qb.track.utils.TrackLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.SessionState
import ui.DimenUtils

class TranslucentActivity : AppCompatActivity() {
    /**
     * Set from the "forceUpdate" intent extra and stays false when the extra is absent.
     */
    var forceUpdate = false
    var progressBar: DownloadProgress? = null
    var downloadDialog: UpdateDialog? = null

    private var layoutParams: ViewGroup.LayoutParams? = null

    /**
     * Screen height minus 120 density units, computed in showDownloadDialog.
     */
    private var maxHeight = 0

    /**
     * Maps a 0–100 progress value onto 80% of maxHeight.
     */
    private var progressScale = 0f

    var nearEnd = false

    /**
     * The message code that handleMessage acts on; messages with any other `what` are ignored.
     */
    private val PROGRESS = 3

    /**
     * This handler is built with the no-argument constructor, so it is bound to the looper of the
     * thread that creates the activity. It also runs the delayed finish runnables from
     * onEventMainThread.
     */
    val progressHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == PROGRESS) {
                val data = msg.data
                val result = data.getInt("result")
                val fileTotalSize = data.getInt("fileTotalSize")
                // This throws if showDownloadDialog has not yet found the seek bar.
                progressBar!!.progress = result
                TrackLogger.error("progress", "" + result)
                // Only an exact 100 closes the dialog and the activity. In this path the close
                // happens at once, with no delay.
                if (result == 100) {
                    if (downloadDialog != null) {
                        downloadDialog!!.dismiss()
                    }
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The check keeps EventBus from throwing on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (intent != null) {
            forceUpdate = intent.getBooleanExtra("forceUpdate", false)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.android.qiangzhi_update")
        // Because the receiver is not exported, broadcasts from other apps do not reach it.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        showDownloadDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (downloadDialog != null) {
            downloadDialog!!.dismiss()
        }
        // This pairs with the registration in onCreate, since unregistering a receiver that was
        // never registered throws.
        unregisterReceiver(broadcastReceiver)
    }

    /**
     * Any earlier dialog is dismissed first so that only one is ever showing. The inflated layout
     * shows the download card and hides the update-content section.
     */
    fun showDownloadDialog() {
        if (downloadDialog != null) {
            downloadDialog!!.dismiss()
        }
        val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_download, null)
        val cvDownload = rootView.findViewById<CardView>(R.id.cv_download)
        val llUpdateContent = rootView.findViewById<RelativeLayout>(R.id.ll_update_content)
        val tvDownloadTitle = rootView.findViewById<TextView>(R.id.tv_download_title)
        val tvDownloadProgress = rootView.findViewById<TextView>(R.id.tv_download_progress)
        cvDownload.visibility = View.VISIBLE
        llUpdateContent.visibility = View.GONE
        tvDownloadTitle.text =
            resources.getString(R.string.app_name) + " V" + UserSession.upgrade?.version
        val tvVersion = rootView.findViewById<TextView>(R.id.tv_version)
        val tvDesc = rootView.findViewById<TextView>(R.id.tv_desc)
        if (UserSession.upgrade != null) {
            tvVersion.text = "V" + UserSession.upgrade?.version
            tvDesc.text = Html.fromHtml(UserSession.upgrade?.description)
        }
        // For example, a screen 1100 px high at density 2 gives maxHeight 860 and progressScale
        // 6.88. The nearEnd threshold is then 680, so position 99 (681) sets it and position 98
        // (674) does not.
        maxHeight = (DimenUtils.screenHeight() - DimenUtils.density() * 120).toInt()
        progressScale = (maxHeight.toFloat() / 100 * 0.8).toFloat()
        progressBar = rootView.findViewById(R.id.seek_bar)
        if (progressBar != null) {
            // With touch disabled, the bar's progress changes only through code.
            progressBar!!.touch = false
        }
        if (progressBar != null) {
            progressBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, pos: Int, fromUser: Boolean) {
                    // Whether the scaled progress has reached the end margin
                    nearEnd = (progressScale * pos).toInt() >= maxHeight - DimenUtils.density() * 90
                    tvDownloadProgress.text = "正在下载 " + pos + "%"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        // The label shows 0% until the first progress update arrives.
        tvDownloadProgress.text = "正在下载 0%"
        downloadDialog = UpdateDialog(this, R.style.family_dialog_theme, rootView, Gravity.CENTER, 4)
        downloadDialog!!.setCanceledOnTouchOutside(false)
        // With outside touches and back-press cancellation both disabled, the dialog stays until
        // it is dismissed in code.
        downloadDialog!!.setCancelable(false)
        downloadDialog!!.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SessionState) {
        val type = event.value
        if (type == SessionState.DOWNLOAD_PROGRESS) {
            try {
                val result = event.progress
                // Progress only moves forward. A repeated or lower value is ignored, so a
                // duplicate 100 does not schedule a second finish.
                if (result > progressBar!!.progress) {
                    progressBar!!.progress = result
                    // The one-second delay keeps 100% on screen before the dialog closes.
                    progressHandler.postDelayed(Runnable {
                        if (result == 100) {
                            if (downloadDialog != null) {
                                downloadDialog!!.dismiss()
                            }
                            finish()
                        }
                    }, 1000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the "result" and "fileTotalSize" extras, both defaulting to 0, and only logs the
     * result.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val result = intent.getIntExtra("result", 0)
            val fileTotalSize = intent.getIntExtra("fileTotalSize", 0)
            TrackLogger.error("result2", "" + result)
        }
    }
}
