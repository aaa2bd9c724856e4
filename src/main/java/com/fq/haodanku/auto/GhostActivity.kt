/*
 * Shows a short-lived screen that, when created, passes the text and image URI from its launch
 * intent to an explicitly named external share activity. If that launch fails, it saves the
 * failure as an AutoSendErrorLog record. The back key, the back arrow and the close text each send
 * the local ACTION_GHOST_PAGE_CLOSE broadcast, so listeners in the same process learn the page
 * closed. A repeat launch that arrives through onNewIntent finishes the screen without that
 * broadcast.
 */
package com.fq.haodanku.auto

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.ext.setTopMargin
import com.fq.haodanku.base.utils.FLog
import com.fq.haodanku.bean.AutoSendErrorLog
import com.fq.haodanku.databinding.ActivityAutoSendGhostBinding
import com.blankj.utilcode.util.BarUtils

class GhostActivity : BaseVmVbActivity<EmptyViewModel, ActivityAutoSendGhostBinding>() {

    companion object {
        const val TAG = "GhostActivity"

        const val ACTION_GHOST_PAGE_CLOSE = "com.fq.haodanku.auto.GhostActivity.ACTION_GHOST_PAGE_CLOSE"

        const val EXTRA_URI = "data_uri"

        const val EXTRA_CONTENT = "data_content"
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Moves the title down by the status bar height so it is not covered by the bar.
        mBinding.titleTv.setTopMargin(BarUtils.getStatusBarHeight())

        mBinding.backIv.setOnClickListener {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_GHOST_PAGE_CLOSE))
            this.finish()
        }

        mBinding.tvClose.setOnClickListener {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_GHOST_PAGE_CLOSE))
            this.finish()
        }

        // Sharing runs only here, at creation, and shareToWeChat does nothing unless both extras
        // are present.
        intent?.let {
            val content = it.getStringExtra(EXTRA_CONTENT)

            val uri = it.getParcelableExtra<Uri?>(EXTRA_URI)

            shareToWeChat(content, uri)
        }
    }


    private fun shareToWeChat(content: String?, uri: Uri?) {
        if (content != null && uri != null) {
            try {
                val intent = Intent()
                val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                intent.component = comp
                intent.type = "image/*"
                // Lets the receiving app read the content URI in EXTRA_STREAM without holding its
                // own permission for it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra("Kdescription", content)
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(intent)
            } catch (e: Exception) {

                e.printStackTrace()

                // Reached when the target app is missing or refuses the launch; the time and
                // message are saved, with a placeholder if the exception has none.
                val log = AutoSendErrorLog(System.currentTimeMillis(), "打开微信失败。", e.message ?: "无")

                if (log.save()) {
                    Log.e(TAG, "错误已保存到日志。")
                } else {
                    Log.e(TAG, "错误保存到日志失败。")
                }

            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        FLog.e(TAG, "----- onNewIntent --------")
        // A second launch of this instance just closes it, so its new extras are never shared.
        this.finish()
    }


    override fun onBackPressed() {
        super.onBackPressed()

        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_GHOST_PAGE_CLOSE))

    }

    override fun registerObserver(savedInstanceState: Bundle?) {}

}
