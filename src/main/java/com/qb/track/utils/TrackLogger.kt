package com.qb.track.utils

import android.util.Log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Logs only when the "TrackDevelop" property is set to VERBOSE; each entry is prefixed with the
 * caller's thread, method, file and line.
 */
object TrackLogger {

    const val DEFAULT_TAG: String = "TrackDevelop"

    /**
     * Read once, when the object is first used. Changing the log property later has no effect
     * until the process restarts. By default isLoggable reports false for VERBOSE.
     */
    private val DEBUG_ENABLED: Boolean = Log.isLoggable(DEFAULT_TAG, Log.VERBOSE)

    /**
     * Holds the details of one log call. Every field starts as null or 0 until fillLogRecord sets
     * it.
     */
    class LogRecord {
        var tag: String? = null
        var level: Int = 0
        var threadName: String? = null
        var fileName: String? = null
        var methodName: String? = null
        var lineNumber: Int = 0
        var time: String? = null
        var obj: Any? = null
    }

    /**
     * 日志,并且打印出输出日志方法的文件名及所在行,方便定位错误
     *
     * @param msg 要打印的日志
     */
    fun debug(msg: Any) {
        log(Log.DEBUG, null, msg)
    }

    /**
     * 日志,并且打印出输出日志方法的文件名及所在行,方便定位错误
     *
     * @param tag 打印日志的标签
     * @param msg 要打印的日志
     */
    fun debug(tag: String, msg: Any) {
        log(Log.DEBUG, tag, msg)
    }

    /**
     * 日志,并且打印出输出日志方法的文件名及所在行,方便定位错误
     *
     * @param msg 要打印的日志
     */
    fun error(msg: Any) {
        log(Log.ERROR, null, msg)
    }

    /**
     * 日志,并且打印出输出日志方法的文件名及所在行,方便定位错误
     *
     * @param tag 打印日志的标签
     * @param msg 要打印的日志
     */
    fun error(tag: String, msg: Any) {
        log(Log.ERROR, tag, msg)
    }

    /**
     * 格式化时间
     *
     * @param date    要格式化的时间
     * @param pattern 格式化的格式:"yyyy-MM-dd HH:mm:ss"
     * @return 格式后的时间
     */
    fun formatDate(date: Date?, pattern: String?): String {
        // A new formatter is built on every call, so no instance is shared between threads. A null
        // pattern throws NullPointerException.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * 调用处信息
     */
    private fun formatCallerInfo(callerElement: StackTraceElement?, threadName: String?): String? {
        if (callerElement == null) {
            return null
        }
        return "[ Thread:" + threadName +
                " Method:" + callerElement.methodName +
                " (" + callerElement.fileName + ":" + callerElement.lineNumber + ") ]"
    }

    /**
     * get caller invoke stack
     *
     * @return StackTraceElement(caller)
     */
    private fun getCallerElement(): StackTraceElement? {
        var caller: StackTraceElement? = null
        val callStack: Array<StackTraceElement?> = Thread.currentThread().stackTrace ?: return null

        var found = false
        // Native frames, Thread frames and TrackLogger frames are skipped, so the first remaining
        // frame is the code that called debug, info and so on. If another wrapper calls TrackLogger,
        // that wrapper is reported as the caller.
        for (e in callStack) {
            if (e!!.isNativeMethod) {
                continue
            }
            if (e.className == Thread::class.java.name) {
                continue
            }
            if (e.className == TrackLogger::class.java.name) {
                continue
            }
            caller = e
            found = true
            break
        }
        // found is true exactly when caller is non-null.
        return if (!found) {
            null
        } else caller
    }

    fun info(msg: Any) {
        log(Log.INFO, null, msg)
    }

    fun info(tag: String, msg: Any) {
        log(Log.INFO, tag, msg)
    }

    private fun log(level: Int, tag: String?, msg: Any?) {
        // Returns before the stack walk, so disabled logging costs only this check. Arguments are
        // still evaluated at the call site.
        if (!DEBUG_ENABLED) {
            return
        }
        val printTag: String = if (tag == null) {
            DEFAULT_TAG
        } else {
            tag
        }
        val curThreadName: String = Thread.currentThread().name
        // Example output: "[ Thread:main Method:onCreate (MainActivity.kt:42) ] msg : hello". With
        // no caller frame, the prefix becomes the text "null".
        val message = formatCallerInfo(getCallerElement(), curThreadName) + " msg : " + (msg?.toString()
                ?: "null object")
        // Any level other than these five logs nothing.
        when (level) {
            Log.DEBUG -> Log.d(printTag, message)
            Log.VERBOSE -> Log.v(printTag, message)
            Log.INFO -> Log.i(printTag, message)
            Log.WARN -> Log.w(printTag, message)
            Log.ERROR -> Log.e(printTag, message)
        }
    }

    /**
     * 详细日志,并且打印出输出日志方法的文件名及所在行,方便定位错误
     *
     * @param msg 要打印的日志
     */
    fun verbose(msg: Any) {
        log(Log.VERBOSE, null, msg)
    }

    /**
     * 详细日志,并且打印出输出日志方法的文件名及所在行,方便定位错误
     *
     * @param tag 打印日志的标签
     * @param msg 要打印的日志
     */
    fun verbose(tag: String, msg: Any) {
        log(Log.VERBOSE, tag, msg)
    }

    /**
     * 日志,并且打印出输出日志方法的文件名及所在行,方便定位错误
     *
     * @param msg 要打印的日志
     */
    fun warn(msg: Any) {
        log(Log.WARN, null, msg)
    }

    /**
     * 日志,并且打印出输出日志方法的文件名及所在行,方便定位错误
     *
     * @param tag 打印日志的标签
     * @param msg 要打印的日志
     */
    fun warn(tag: String, msg: Any) {
        log(Log.WARN, tag, msg)
    }

    private fun fillLogRecord(element: StackTraceElement?, threadName: String?, level: Int, tag: String?, msg: Any?) {
        // Without a caller frame, no record is built.
        if (element == null) {
            return
        }
        val record = LogRecord()
        record.tag = tag
        record.level = level
        record.threadName = threadName
        record.fileName = element.fileName
        record.methodName = element.methodName
        record.lineNumber = element.lineNumber
        // The milliseconds follow a colon as three digits, for example "...:05:007".
        record.time = formatDate(
                Date(), "yyyy-MM-dd HH:mm:ss:SSS")
        record.obj = msg
    }
}
