/*
 * Shows an in-app upgrade prompt for the version held in UserSession.upgrade. On confirm, it
 * either installs an already-downloaded APK through a FileProvider URI or starts
 * NotificationService to download it. Callers get the one shared instance from getOrCreate, which
 * also replaces the shared appContext, and then call init. init opens the "sugarBean" preferences
 * (the same name SugarPrefs uses by default) and passes the entity to handleUpdateInfo, which
 * saves the upgrade fields and may show the dialog through checkVersionAndShow. Between runs, the
 * preferences keep the version a user cancelled during an automatic check and a download-complete
 * flag that is read on confirm.
 */
package app.update

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.entity2.UpgradeEntity
import app.session.ActivityTracker
import session.UserSession
import com.qb.track.App
import com.qb.track.R
import com.qb.track.module.upgrade.NotificationService
import com.qb.track.utils.PhoneUtil
import com.qb.track.utils.ShapeHelper
import com.qb.track.utils.TrackLogger
import ui.DimenUtils
import ui.showToast
import java.io.File

/**
 * 说明：APP版本更新
 */
class UpdateDialog {
    /**
     * The most recent dialog. showDialog dismisses it before building a new one, and
     * handleUpdateInfo checks isShowing so that a second prompt is not stacked on a visible one.
     */
    var dialog: Dialog? = null
    /**
     * Null until init runs, and later reads force-unwrap it with !!, so init must be called before
     * any other instance method.
     */
    private var prefs: SharedPreferences? = null
    /**
     * True when the check was started automatically. In that mode a cancelled version is
     * remembered and the not-available toast is suppressed.
     */
    private var autoCheck = false

    /**
     * A forced upgrade or a manual check always shows the dialog. Otherwise the dialog is skipped
     * only when the saved cancelled version equals the current one. For example, a saved "2.1.0"
     * with upgrade "2.1.0" returns silently, while a saved "" or "2.0.9" shows it.
     */
    fun checkVersionAndShow() {
        val savedVersion = prefs?.getString(appContext!!.resources.getString(R.string.versionName), "")!!
        TrackLogger.info("", "当前获取的版本：" + UserSession.upgrade?.version + "保存的版本：" + savedVersion)
        // Throws if UserSession.upgrade or its isForcedUpgrade is null, because of the !! unwrap.
        if (UserSession.upgrade?.isForcedUpgrade!! || !autoCheck) {
            showDialog()
        } else {
            if (savedVersion != "") {
                if (savedVersion == UserSession.upgrade?.version) {
                    return
                }
                showDialog()
            } else {
                showDialog()
            }
        }
    }

    /**
     * Reads appContext, so getOrCreate must come first. autoCheck is stored before
     * handleUpdateInfo so that its toast and show decisions use the new mode.
     */
    fun init(entity: UpgradeEntity?, autoCheck: Boolean) {
        this.autoCheck = autoCheck
        // 获取SharedPreferences对象
        prefs = appContext!!.getSharedPreferences("sugarBean", Context.MODE_PRIVATE)
        // 处理更新检测
        handleUpdateInfo(entity)
    }


    @SuppressLint("NewApi")
    fun showDialog() {
        // Closes any earlier dialog so the new view is bound to the current upgrade data.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val inflater = LayoutInflater.from(appContext)
        val v = inflater.inflate(R.layout.dialog_download, null)
        // Built on whichever context getOrCreate received last.
        dialog = Dialog(appContext!!, R.style.TransparentDialog)
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(v)
            setCanceledOnTouchOutside(true)
            val window: Window = window!!
            val lp = window.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            //底部
            val dimen8 = (DimenUtils.density() * 8).toInt()
            v.findViewById<View>(R.id.view_bottom).background = ShapeHelper.createBackground(
                appContext, ShapeHelper.ShapeType.RECTANGLE,
                ContextCompat.getColor(
                    appContext!!,
                    R.color.white
                ),
                ContextCompat.getColor(appContext!!, R.color.white),
                0f,
                floatArrayOf(
                    0f, 0f, 0f, 0f,
                    dimen8.toFloat(), dimen8.toFloat(), dimen8.toFloat(), dimen8.toFloat()
                )
            )
            val progress = v.findViewById<LinearLayout>(R.id.ll_progress)
            val bottom = v.findViewById<LinearLayout>(R.id.ll_bottom)
            val cancel = v.findViewById<TextView>(R.id.tv_update_cancel)
            val confirm = v.findViewById<TextView>(R.id.tv_update)


            // The dialog opens with the action buttons visible and the progress row hidden.
            bottom.visibility = View.VISIBLE
            progress.visibility = View.GONE
            val tvVersion = v.findViewById<TextView>(R.id.tv_version)
            val tvDesc = v.findViewById<TextView>(R.id.tv_desc)


            tvVersion.text = "V${UserSession.upgrade?.version}"
            // Newlines become <br> because Html.fromHtml collapses plain line breaks.
            tvDesc.text = Html.fromHtml(UserSession.upgrade?.description!!.replace("\n", "<br>"))

            // A forced upgrade hides cancel and blocks both back and outside taps, which leaves
            // the update button as the only way out.
            if (UserSession.upgrade?.isForcedUpgrade!!) {
                cancel.visibility = View.GONE
                setCanceledOnTouchOutside(false)
                setCancelable(false) //点返回和触摸外面都不能取消dialog
            } else {
                setCanceledOnTouchOutside(true)
            }
            cancel.setOnClickListener {
                dialog!!.dismiss()
                // Only automatic checks record the cancelled version. checkVersionAndShow then
                // stays silent for that version until a different one arrives.
                if (autoCheck) {
                    prefs?.edit()!!.run {
                        putString(
                            appContext!!.resources.getString(R.string.versionName),
                            UserSession.upgrade?.version
                        )
                        commit()
                    }
                }
            }
            confirm.setOnClickListener {
                dialog!!.dismiss()
                val forcedUpgrade = UserSession.upgrade?.isForcedUpgrade!!
                // The APK is looked up as <app external files>/Download/<version>.apk; for
                // example, version 2.1.0 gives "2.1.0.apk".
                val dirPath = App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path
                val file = File(dirPath, "${UserSession.upgrade?.version}.apk")

                // Read fresh on each tap. Both the flag and the file must be present to install,
                // so a file without the flag goes to the download path.
                val isDownLoadFinished = prefs?.run {
                    getBoolean(
                        appContext!!.resources.getString(R.string.download_complete_flag),
                        false
                    )
                }!!
                TrackLogger.info("是否下载完整：$isDownLoadFinished 文件是否存在：${file.exists()}")

                if (file.exists() && isDownLoadFinished) {
                    // SDK levels above N use the ACTION_VIEW installer, while N itself and lower
                    // use ACTION_INSTALL_PACKAGE.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        installApkByViewIntent(file.absolutePath)
                    } else {
                        installApk(file.absolutePath)
                    }
                    if (UserSession.upgrade?.isForcedUpgrade!!) {
                        // Set only for forced upgrades, after the install has been started.
                        ActivityTracker.value = true
                    }
                } else {
                    val intent = Intent(appContext, NotificationService::class.java)
                    appContext!!.startService(intent)
                }
            }
            // An exception from show() is only printed, which leaves dialog assigned but not
            // visible.
            try {
                show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 处理APP更新
     */
    fun handleUpdateInfo(entity: UpgradeEntity?) {
        // Anything but an explicit true, including a null entity, takes the else branch. enabled
        // is only ever set to true here, never reset.
        val isEnabled = entity?.isEnabled
        if (isEnabled == true) {
            enabled = true
            UserSession.upgrade = entity
            if (UserSession.upgrade != null) {
                // Stores the version, description, URL and forced flag under the "_v" keys before
                // the show decision, so they are saved even when nothing is shown.
                prefs?.edit()!!.run {
                    putString("versionName_v", UserSession.upgrade?.version)
                    putString("updateLog_v", UserSession.upgrade?.description)
                    putString("downloadUrl_v", UserSession.upgrade?.androidPackageUrl)
                    putBoolean(
                        "updateInstall_v",
                        UserSession.upgrade?.isForcedUpgrade!!
                    )
                    commit()
                }
                if (enabled) {
                    //不重复弹出升级框
                    if (dialog == null || !dialog!!.isShowing) {
                        checkVersionAndShow()
                    }
                }
            }
        } else {
            // Only a manual check shows the update_hint_5 toast.
            if (!autoCheck) {
                showToast(PhoneUtil.getStringRes(R.string.update_hint_5))
            }
        }
    }

    /**
     * Returns silently if the file is missing. The FileProvider authority is packageName plus
     * ".fileprovider", and the read-permission flag lets the installer open the content URI.
     */
    fun installApk(apkFilePath: String) {
        TrackLogger.error("installApk")
        val apkFile = File(apkFilePath)
        if (!apkFile.exists())
            return
        val installApkIntent = Intent(Intent.ACTION_INSTALL_PACKAGE)
        installApkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val apkUri = FileProvider.getUriForFile(
            appContext!!,
            appContext!!.packageName + ".fileprovider",
            apkFile
        )
        installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        installApkIntent.setDataAndType(
            apkUri,
            "application/vnd.android.package-archive"
        )
        appContext!!.startActivity(installApkIntent)
    }

    /**
     * Builds the same URI and MIME type as installApk, but starts only when queryIntentActivities
     * finds at least one handler; otherwise nothing happens.
     */
    fun installApkByViewIntent(apkFilePath: String) {
        TrackLogger.error("installApkVersion_7")

        val apkFile = File(apkFilePath)
        if (!apkFile.exists()) return
        val installApkIntent = Intent(Intent.ACTION_VIEW)
        installApkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        installApkIntent.addCategory(Intent.CATEGORY_DEFAULT)
        val data = FileProvider.getUriForFile(
            appContext!!,
            appContext!!.packageName + ".fileprovider",
            apkFile
        )
        installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        installApkIntent.setDataAndType(
            data,
            "application/vnd.android.package-archive"
        )
        // 仅在有可处理该Intent的应用时启动
        if (appContext?.packageManager?.queryIntentActivities(installApkIntent, 0)
                ?.isNotEmpty() == true
        ) {
            appContext!!.startActivity(installApkIntent)

        }
    }

    /**
     * This state is process-wide: every UpdateDialog shares enabled and appContext.
     */
    companion object {
        private var enabled = false //是否可用app内升级
        private var appContext: Context? = null //app上下文
        private var instance: UpdateDialog? = null

        /**
         * Creates the instance once, but overwrites appContext on every call, so later dialogs and
         * installs use the newest context passed in.
         */
        fun getOrCreate(context: Context): UpdateDialog? {
            if (instance == null) {
                instance = UpdateDialog()
            }
            appContext = context
            return instance
        }

        fun isEnabled(): Boolean {
            return enabled
        }

        /**
         * Lets callers reset the flag that handleUpdateInfo only ever sets to true.
         */
        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }
}
