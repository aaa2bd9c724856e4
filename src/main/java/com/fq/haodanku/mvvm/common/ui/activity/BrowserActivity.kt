/*
 * Shows the page given by the "url" extra in an in-app WebView, with a progress bar, the page
 * title and buttons to go back, close, refresh and copy the link. initView sets up both WebView
 * clients before it loads the URL, so the first page already feeds the bar and the title. The
 * progress bar appears when a page starts, takes its value from the chrome client and hides when
 * the page finishes. Back moves through the WebView history before it leaves the activity, and
 * onDestroy destroys the WebView.
 */
package com.fq.haodanku.mvvm.common.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fq.haodanku.base.core.BaseViewModel
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.databinding.ActivityBrowserBinding
import com.fq.haodanku.utils.ClipboardUtils

/**
 * 内置浏览器：打开 "url"，可刷新、复制链接分享
 */
class BrowserActivity : BaseVmVbActivity<BaseViewModel, ActivityBrowserBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // JavaScript and DOM storage are enabled before the load below, so the first page runs
        // with both.
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                mBinding.webProgressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                mBinding.webProgressBar.visibility = View.GONE
            }
        }
        // The chrome client sets the bar's value between the show in onPageStarted and the hide in
        // onPageFinished, and it shows each page's own title.
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding.webProgressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                mBinding.tvTitle.text = title
            }
        }
        // With no "url" extra the fallback is loaded, so the page opens rather than throwing.
        mBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initViewEvent() {
        // back goes back in the page history first, close leaves at once
        mBinding.imageBack.setOnClickListener { onBackPressed() }
        mBinding.imageClose.setOnClickListener { finish() }
        mBinding.imageRefresh.setOnClickListener { mBinding.webView.reload() }
        mBinding.imageShare.setOnClickListener {
            // webView.url is the page shown now, which after navigation may differ from the extra;
            // the toast follows the boolean that copyText returns.
            if (ClipboardUtils.copyText(this, mBinding.webView.url)) FToast.success("链接已复制")
            else FToast.error("复制失败")
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
    }

    /**
     * When there is no history left, the default back handling closes the activity.
     */
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
