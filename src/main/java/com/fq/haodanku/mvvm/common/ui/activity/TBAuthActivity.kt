/*
 * Opens the Taobao authorisation page in a WebView made in code and added to the layout, then asks
 * TBAuthViewModel for the result. Each finished page load raises pages; from the second load on,
 * unless prod is set, getTbAuth is called. The authStatus observer then either shows success,
 * hides the page and writes the new auth flag into the stored user, or shows the failure message
 * and leaves the page up. With prod set, the page is only a browser for the Taobao link.
 */
package com.fq.haodanku.mvvm.common.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.TBAuthResult
import com.fq.haodanku.databinding.ActivityTbAuthBinding
import com.fq.haodanku.mvvm.common.vm.TBAuthViewModel
import com.fq.haodanku.widget.FixWebView

/**
 * 淘宝授权：在页面中打开 auth_url，离开授权页后查询授权结果。
 * prod 为 true 时只是打开淘宝的商品/优惠券页，不查询授权。
 */
class TBAuthActivity : BaseVmVbActivity<TBAuthViewModel, ActivityTbAuthBinding>() {

    /**
     * Made in initView, not inflated; it is lateinit, so every later use needs initView to have
     * run.
     */
    private lateinit var webView: FixWebView

    /**
     * 已加载完成的页面数；授权页本身是第一页
     */
    private var pages = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // prod changes only the title and whether the auth query runs.
        val isProd = intent.getBooleanExtra("prod", false)
        mBinding.tvTitle.text = if (isProd) "领取优惠券" else "淘宝授权"
        webView = FixWebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // once the user has acted on the auth page, ask the server how it went
                if (++pages > 1 && !isProd) mViewModel.getTbAuth()
            }
        }
        // The WebView fills the parent ConstraintLayout.
        mBinding.layout.addView(
            webView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )
        webView.loadUrl(intent.getStringExtra("auth_url") ?: "")
    }

    override fun initViewEvent() {
        mBinding.imageBack.setOnClickListener { finish() }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.authStatus.observe(this) {
            if (it.status == 0) {
                // Only success hides the WebView; on failure it stays, so the user can go on.
                webView.gone()
                val result = (it.content as Base<TBAuthResult>).data
                mBinding.tvResult.text = "授权成功"
                // A null nick leaves only the text around it.
                mBinding.tvState.text = "淘宝账号 ${result.taobao_user_nick ?: ""} 已授权"
                // the saved user now counts as authorised (ClickHandler.checkTbAuthorized)
                ServiceCreator.getInstance().userInfo?.let { user ->
                    user.isTbauth = result.is_auth ?: "1"
                    // The changed user is written back through setUserInfo; with no saved user
                    // this step is skipped.
                    ServiceCreator.getInstance().setUserInfo(user)
                }
            } else {
                // a page before the end of the flow (a login step): the page stays so the user can go on
                mBinding.tvResult.text = "授权失败"
                // Falls back to a fixed message when the response has no msg.
                mBinding.tvState.text = it.msg ?: "淘宝授权未完成，请重新授权"
            }
        }
    }

    override fun onBackPressed() {
        // Back moves through the page history first, and closes the activity only when there is
        // none.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        webView.destroy()
        super.onDestroy()
    }
}
