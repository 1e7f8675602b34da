/*
 * Collects Android helpers that read package, process, device and resource data, plus a few UI
 * shortcuts. Most helpers take a Context. The clipboard, dimension, status-bar and keyboard
 * helpers use the application context from App.config instead. The process name is read from /proc
 * first, with a fallback that polls ActivityManager, and isMainProcess builds on that result. The
 * device id is cached through PreferenceHelper and is only generated once the privacy flag is set,
 * while lastClickTime is the one mutable value, shared by every caller of isFastDoubleClick.
 */
package com.qb.track.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.qb.track.App
import ui.showToast
import com.ut.device.UTDevice
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import permission.PermissionHelper

/** Android工具类 */
object AndroidUtil {
    //默认的设备id
    const val defaultDeviceId = "ffffffffffffffffffffffff"


    // 最后一次操作的时间
    private var lastClickTime: Long = 0
    /**
     * Gap in milliseconds below which isFastDoubleClick reports a second call as a double click.
     */
    private const val CLICK_INTERVAL = 1000

    /**
     * 隐藏弹框
     */
    @SuppressLint("SoonBlockedPrivateApi")
    fun disableHiddenApiWarning() {
        // Before Android P there is no hidden-API warning to suppress, so the method returns
        // without any reflection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            val declaredConstructor = Class.forName("android.content.pm.PackageParser\$Package")
                .getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
            // Gets the process's ActivityThread through its static currentActivityThread method
            // and sets its mHiddenApiWarningShown flag to true, so the runtime treats the warning
            // as already shown. Any reflection failure, such as a field missing on a given build,
            // is only printed.
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread")
            currentActivityThread.isAccessible = true
            val activityThread = currentActivityThread.invoke(null)
            val warningShownField = activityThreadClass.getDeclaredField("mHiddenApiWarningShown")
            warningShownField.isAccessible = true
            warningShownField.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 拷贝数据到剪贴板
     */
    fun copyToClipboard(text: String?, toast: String? = "已复制") {
        // The service is cast nullably; when it is null the text is neither copied nor toasted.
        val clipboard =
            App.config.context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip)
            // Passing null for toast copies silently; the default shows a short confirmation.
            if (toast != null) {
                showToast(toast)
            }
        }
    }

    /**
     * 获取应用名称
     * @param context Context
     * @param packageName 包名
     * @return 应用名称
     */
    fun getAppName(context: Context, packageName: String?): String? {
        // The result is null when the package has no ApplicationInfo, empty when the package is
        // not installed, and the label otherwise. A null packageName throws at the !! because only
        // NameNotFoundException is caught.
        var appName: String? = null
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName!!, 0)
            val applicationInfo = packageInfo.applicationInfo
            if (applicationInfo != null) {
                appName = packageManager.getApplicationLabel(applicationInfo).toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            appName = ""
        }
        return appName
    }

    /** 获得PackageName */
    fun getPackageName(context: Context): String {
        var packageName = ""
        try {
            val packageInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            packageName = packageInfo.packageName
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return packageName
    }

    /**
     * 获取assets文件
     * @param context Context
     * @param fileName 完整文件名
     * @return 文件内容
     */
    fun readAssetFile(context: Context, fileName: String?): String {
        val content = StringBuilder()
        try {
            var line: String?
            val assetManager: AssetManager = context.assets
            // readLine strips line endings and lines are appended with no separator, so a file
            // holding a, newline, b reads as ab. use() closes the reader even when reading throws.
            BufferedReader(InputStreamReader(assetManager.open(fileName!!))).use { bf ->
                while (bf.readLine().also { line = it } != null) {
                    content.append(line)
                }
            }
        } catch (e: IOException) {
            // On IOException the text read so far is returned, or an empty string if the file
            // could not be opened.
            e.printStackTrace()
        }
        return content.toString()
    }


    fun getDeviceId(context: Context?): String {
        // With the privacy flag set, an empty or default stored id is replaced by the UTDevice id
        // and persisted, so later calls reuse it. Without the flag, an empty id becomes
        // defaultDeviceId for this call only and nothing is written, so the real id is fetched on
        // the first call after the flag turns true.
        var deviceId = PreferenceHelper.getString("DEVICE_ID")
        if (PreferenceHelper.getBoolean("AGREE_PRIVATE_FLAG")) {
            if (TextUtils.isEmpty(deviceId) || defaultDeviceId == deviceId) {
                deviceId = UTDevice.getUtdid(context)
                PreferenceHelper.putValue("DEVICE_ID", deviceId)
            }
        } else {
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = defaultDeviceId
            }
        }
        return deviceId
    }

    /**
     * 获取尺寸
     */
    fun getDimensionPixels(dimension: Int): Int {
        // getDimensionPixelOffset truncates the scaled value, so 10.7 px becomes 10.
        return App.config.context.resources.getDimensionPixelOffset(dimension)
    }

    fun getMetaData(context: Context, key: String?): String {
        var value = ""
        try {
            val info = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            // A missing key or a non-string value gives null from the Bundle and leaves the result
            // empty.
            val temp = info.metaData.getString(key)
            if (temp != null) {
                value = temp
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return value
    }


    fun getProcessName(context: Context?): String? {
        // The ActivityManager fallback runs only when the /proc read returns null, and context
        // must then be non-null.
        return readProcCmdline() ?: findProcessName(context!!)
    }

    private fun findProcessName(context: Context): String? {
        var processName: String? = null
        val am: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Retries every 100 ms until ActivityManager lists a process with this pid and a non-empty
        // name, blocking the calling thread meanwhile. A null process list counts as not found.
        while (true) {
            val pid: Int = Process.myPid()
            val mRunningProcess: List<RunningAppProcessInfo>? = am.runningAppProcesses
            if (mRunningProcess != null) {
                processName = mRunningProcess.firstOrNull {
                    it.pid == pid
                }?.processName
            }
            if (!TextUtils.isEmpty(processName)) {
                break
            } else {
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        return processName
    }

    /**
     * 获取进程名
     */
    private fun readProcCmdline(): String? {
        var mBufferedReader: BufferedReader? = null
        var processName: String? = null
        // Any exception leaves processName null, which makes getProcessName fall back to
        // ActivityManager.
        try {
            // ISO-8859-1 maps each byte to exactly one char, so no byte sequence can fail to
            // decode.
            mBufferedReader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/${Process.myPid()}/cmdline"), "iso-8859-1"
                )
            )
            processName = with(StringBuilder()) {
                var ch: Int
                // cmdline separates its arguments with NUL bytes, so reading stops at the first 0,
                // or at -1 for end of stream, and keeps only the process name.
                while (mBufferedReader.read().also { ch = it } > 0) {
                    append(ch.toChar())
                }
                toString()
            }
        } catch (e: Exception) {
        } finally {
            try {
                // Closing happens in finally, so the file is released whether or not reading
                // failed.
                mBufferedReader?.close()
            } catch (throwable: IOException) {
                throwable.printStackTrace()
            }
        }
        return processName
    }

    /**
     * @return 在Android中，状态栏是系统UI的一部分，不属于应用程序的UI。尽管可以通过修改当前activity获得focus后的Rect高度来间接获取状态栏高度，但不是一个可靠的方法。
     *
     * 一般情况下利用getIdentifier()方法获取
     */
    val statusBarHeight: Int
        get() {
            // Stays -1 when the platform has no status_bar_height dimen, since getIdentifier then
            // returns 0.
            var result = -1
            val resourceId: Int =
                App.config.context.resources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
                )
            if (resourceId > 0) {
                result = App.config.context.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    /**
     * 获取版本名称
     */
    fun getVersionName(context: Context): String {
        val packageManager = context.packageManager
        var packInfo: PackageInfo? = null
        var version = ""
        try {
            packInfo = packageManager.getPackageInfo(context.packageName, 0)
            version = packInfo.versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }


    fun hasLocationPermission(context: Context): Boolean {
        return PermissionHelper.hasAnyPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * 是否VIVO
     */
    fun isVivoChannel(channel: String): Boolean = channel.equals("vivo", ignoreCase = true)

    /**
     * 是否华为手机
     */
    fun isHuawei(): Boolean = "HUAWEI".equals(Build.MANUFACTURER, ignoreCase = true)

    /**
     * Compares now with the previous call and always records now, so every call restarts the
     * interval. Calls at 5000, 5600 and 6400 ms return false, true and true, and the very first
     * call compares against 0 and returns false.
     */
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        val isClick = timeD < CLICK_INTERVAL
        lastClickTime = time
        return isClick
    }

    /**
     * 是否是小米
     */
    fun isXiaomi(): Boolean = "xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)

    fun isMainProcess(context: Context?): Boolean {
        // A null context is reported as not the main process rather than failing.
        return if (context == null) {
            false
        } else {
            val packName: String = context.applicationContext.packageName
            val processName: String? = getProcessName(context)
            // Only the process named exactly after the package matches, so a secondary process
            // such as pkg:remote, or a null name, gives false.
            packName == processName
        }
    }

    /**
     * 是否是OPPO
     */
    fun isOppo(): Boolean = "OPPO".equals(Build.MANUFACTURER, ignoreCase = true)

    /**
     * 应用程序是否位于前台。
     */
    fun isAppForeground(context: Context): Boolean {
        val activityManager: ActivityManager =
            context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses: List<RunningAppProcessInfo>? = activityManager.runningAppProcesses
        if (appProcesses == null || appProcesses.size <= 0) {
            return false
        }
        var processInfo: RunningAppProcessInfo
        val packageName: String = getPackageName(context)
        for (i in appProcesses.indices) {
            processInfo = appProcesses[i]
            // Only an IMPORTANCE_FOREGROUND entry whose process name equals the package name
            // counts, so a foreground secondary process does not.
            if (processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && processInfo.processName == packageName
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 是否vivo手机
     */
    fun isVivo(): Boolean = "vivo".equals(Build.MANUFACTURER, ignoreCase = true)

    /**
     * 从Context中取得Activity对象
     */
    fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        } else if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            // Unwraps ContextWrapper layers recursively until an Activity appears. A base context
            // that is neither ends the search with null.
            return getActivity(context.baseContext)
        }
        return null
    }

    /**
     * 显示虚拟键盘
     */
    fun showSoftInput(editText: EditText) {
        val imm: InputMethodManager =
            App.config.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

}
