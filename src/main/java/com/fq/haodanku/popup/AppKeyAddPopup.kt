package com.fq.haodanku.popup

import android.content.Context

/**
 * @des 添加AppKey
 * The edit popup without a key: an account and a name, no delete. The listener runs after the
 * key was added.
 */
class AppKeyAddPopup(context: Context, listener: () -> Unit) : AppKeyEditPopup(context, null, listener)
