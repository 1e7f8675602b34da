/*
 * Creates directories, formats byte counts as short size strings, checks whether external storage
 * is mounted, and reads or writes whole files as UTF-8 text. The file methods catch their I/O
 * exceptions, print them and carry on, so callers never see a failure. writeFile needs the
 * target's directory to exist already, which createParentDir can set up beforehand.
 */
package com.qb.track.utils

import android.os.Environment
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

object FileUtils {
    //创建文件目录
    fun createDir(targetDir: String): File {
        // The File is returned whether or not mkdirs succeeded, so the directory is not guaranteed
        // to exist afterwards.
        val file = File(targetDir)
        if (!file.exists()) {
            file.mkdirs()
        }

        return file
    }

    //创建父目录
    fun createParentDir(targetDir: String): File {
        val file = File(targetDir)
        val parentDir = file.parentFile

        // Only the parent chain is created; the file itself is left for the caller to create.
        // A bare file name has no parent, so nothing is created.
        if (parentDir != null) createDir(parentDir.path)

        return file
    }

    /**
     * 格式化文件大小
     *
     * @param size 字节数
     * @return 带单位的大小字符串
     */
    fun formatSize(size: Long): String? {
        var returnValue: String? = null
        // The thresholds are 1024³, 1024² and 1024 bytes, and the largest unit that fits is
        // chosen.
        if (size >= 1073741824) {
            val value = size.toFloat() / 1073741824 // GB
            val str = value.toString()
            val index = str.indexOf(".")
            // Appending "000" ensures there are at least two digits after the point before
            // cutting, and the value is truncated rather than rounded: 2047 bytes gives 1.9990234,
            // so "1.9990234000" becomes "1.99KB".
            returnValue = (str + "000").substring(0, index + 3) + "GB"
        } else if (size >= 1048576) {
            val value = size.toFloat() / 1048576 // MB
            val str = value.toString()
            val index = str.indexOf(".")
            returnValue = (str + "000").substring(0, index + 3) + "MB"
        } else if (size >= 1024) {
            val value = size.toFloat() / 1024 // KB
            val str = value.toString()
            val index = str.indexOf(".")
            returnValue = (str + "000").substring(0, index + 3) + "KB"
        } else if (size < 1024) returnValue = size.toString() + "B"
        return returnValue
    }

    //SDCard是否被挂载
    fun isSdCardMounted(): Boolean {
        // Only a read-write mount counts, because MEDIA_MOUNTED_READ_ONLY is a different state and
        // returns false.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    //读取文件
    fun readFile(file: String?): String {
        var content = ""

        try {
            // The whole content is read in one call into a buffer sized by available(), and `use`
            // closes the stream even if reading throws.
            FileInputStream(file).use { fis ->
                val len = fis.available()
                val bs = ByteArray(len)
                fis.read(bs)
                content = String(bs, Charsets.UTF_8)
            }
        } catch (ex: Exception) {
            // Any failure, including a null path or a missing file, is printed and leaves content
            // as "", so an empty result can mean either an empty file or an error.
            ex.printStackTrace()
        }

        return content
    }

    //写入文件
    fun writeFile(file: File?, content: String?, append: Boolean) {
        var out: BufferedWriter? = null

        try {
            // With append true the content is added to the end of the file, and with false the
            // file is truncated first.
            out = BufferedWriter(
                OutputStreamWriter(
                    FileOutputStream(file, append), "UTF-8"
                )
            )
            out.write(content)
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            // out stays null when opening fails, for example when the directory is missing, so
            // there is nothing to flush. Otherwise the buffered text is flushed and closed even
            // after a failed write.
            if (out != null) {
                try {
                    out.flush()
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
