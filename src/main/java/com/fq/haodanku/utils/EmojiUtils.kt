/*
 * Loads the emoji table from an asset JSON file through Gson and keeps category order.
 */
package com.fq.haodanku.utils

import android.content.Context
import com.fq.haodanku.ext.readAssetFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 表情数据
 */
object EmojiUtils {
    private const val EMOJI_ASSET = "emoji.json"

    /**
     * 读取 assets/emoji.json：{ "分类": ["😀", ...], ... }，保持文件中的分类顺序。
     * 文件缺失或解析失败时返回空表。
     */
    fun readEmoji(context: Context?): Map<String, List<String>> {
        val json = context.readAssetFile(EMOJI_ASSET) ?: return emptyMap()
        return try {
            // Parsing into a LinkedHashMap preserves the file's order. Gson returns null for empty
            // input, and that null becomes an empty map.
            Gson().fromJson<LinkedHashMap<String, List<String>>>(
                json, object : TypeToken<LinkedHashMap<String, List<String>>>() {}.type
            ) ?: emptyMap()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }
}
