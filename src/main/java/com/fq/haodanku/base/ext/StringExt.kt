/*
 * Blank checks on nullable strings, with @JvmName top-level twins so Java callers get distinct
 * names.
 */
package com.fq.haodanku.base.ext

/**
 * null、空串或只有空白字符
 */
fun String?.isSpace(): Boolean = this == null || isBlank()

fun String?.isNotSpace(): Boolean = !isSpace()

@JvmName("isSpaceOf")
fun isSpace(s: String?): Boolean = s.isSpace()

@JvmName("isNotSpaceOf")
fun isNotSpace(s: String?): Boolean = s.isNotSpace()
