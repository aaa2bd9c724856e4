/*
 * Measures a directory by recursing through listFiles, formats a byte count, and deletes contents
 * entry by entry while tracking whether every delete succeeded.
 */
package com.fq.haodanku.utils

import java.io.File
import java.util.Locale

/**
 * 缓存目录大小与删除
 */
object FileUtils {

    /**
     * 目录下所有文件的总字节数；不存在时为 0
     */
    fun getDirSize(dir: File): Long {
        if (!dir.exists()) return 0L
        if (dir.isFile) return dir.length()
        // listFiles returns null when the directory can't be read, and that counts as 0.
        return dir.listFiles()?.sumOf { getDirSize(it) } ?: 0L
    }

    /**
     * 字节数转成 KB/MB/GB 文本；不足 1KB 记为 "0MB"
     */
    fun formatSize(size: Long): String {
        val kb = size / 1024.0
        return when {
            // Below 1024 bytes the result is "0MB"; 1536 bytes gives "1.50KB".
            kb < 1 -> "0MB"
            kb < 1024 -> String.format(Locale.CHINA, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.CHINA, "%.2fMB", kb / 1024)
            else -> String.format(Locale.CHINA, "%.2fGB", kb / 1024 / 1024)
        }
    }

    /**
     * 删除目录下的内容；deleteSelf 为 true 时连同目录本身一起删除
     * @return 是否全部删除成功
     */
    fun deleteDir(path: String, deleteSelf: Boolean): Boolean {
        val dir = File(path)
        if (!dir.exists()) return true
        var ok = true
        // The delete call comes before && ok, so every entry is still attempted after an earlier
        // failure.
        dir.listFiles()?.forEach { ok = (if (it.isDirectory) it.deleteRecursively() else it.delete()) && ok }
        if (deleteSelf) ok = dir.delete() && ok
        return ok
    }
}
