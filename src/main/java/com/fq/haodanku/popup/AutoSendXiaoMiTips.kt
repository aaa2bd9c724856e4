/*
 * Centered dialog for Xiaomi phones that points the user to this app's system details page.
 */
package com.fq.haodanku.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.MMKVUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * @des
 * 小米手机需打开设置界面
 */
class AutoSendXiaoMiTips(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_auto_send_xiaomi_tips
    }


    override fun onCreate() {
        super.onCreate()
        // This opens the app details screen but leaves the dialog showing, so the user can come
        // back and confirm.
        findViewById<TextView>(R.id.tv_set).setOnClickListener {
            val appDetailIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            appDetailIntent.setData(Uri.parse("package:" + context.packageName));
            context.startActivity(appDetailIntent);
        }
        findViewById<TextView>(R.id.tv_know).setOnClickListener {
            // Only this button stores the acknowledged flag. Closing with the icon leaves it
            // unset.
            MMKVUtils.saveAutoSendXiaoMiTips(true)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

}
