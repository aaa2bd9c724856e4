/*
 * Shows a web page in a WebView built in code, using the URL passed in the fragment arguments.
 * initView creates the view, adds it to the container, configures its settings and installs the
 * client. The page itself is fetched in lazyLoadData, which also sets mIsLoad, so a later initView
 * with the reload flag set loads the page again at once. The client hands WeChat and Alipay scheme
 * links to external apps through a VIEW intent and keeps all other links inside the same view.
 * onDestroy tears the view down.
 */
package com.fq.haodanku.mvvm.home.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.ext.isSpace
import com.fq.haodanku.databinding.FragmentWebHomeBinding
import com.fq.haodanku.mvvm.home.vm.HomeViewModel
import com.fq.haodanku.widget.ExtendedWebView

class HomeWebFragment : BaseVmVbFragment<HomeViewModel, FragmentWebHomeBinding>() {

    private var mWebSettings: WebSettings? = null

    private var mWebView: ExtendedWebView? = null
    private var mUrl = ""
    private var mOldUserAgent: String? = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments or a blank URL end initView before the WebView exists, so mWebView
        // stays null and every later call made through ?. does nothing.
        arguments?.let {
            mUrl = it.getString("URL") ?: ""
            if(mUrl.isSpace()){
                return
            }
        } ?: return
        mWebView = ExtendedWebView(context)
        // -1 is MATCH_PARENT, so the WebView fills the container in both directions.
        mBinding.container.addView(mWebView, ViewGroup.LayoutParams(-1, -1))
        arguments?.let {
            // The "DATA" boolean is the reload flag and defaults to false when it is absent.
            isReload = it.getBoolean("DATA",false)
            mUrl = it.getString("URL") ?: ""
        } ?: return

        mWebView?.overScrollMode = View.OVER_SCROLL_NEVER

        mWebSettings = mWebView?.settings
        mWebSettings?.run {
            //支持js脚本
            javaScriptEnabled = true

            //支持通过JS打开新窗口
            javaScriptCanOpenWindowsAutomatically = true
            //允许加载混合内容
            mixedContentMode = WebSettings.LOAD_NORMAL
            //设置将图片调整到适合webview的大小
            useWideViewPort = true
            //缩放至屏幕的大小
            loadWithOverviewMode = true

            databaseEnabled = true
            // 开启 DOM storage API 功能
            domStorageEnabled = true
            // 设置允许访问文件数据
            allowFileAccess = true
            //开启应用程序缓存
            setAppCacheEnabled(true)
        }

        mWebView?.webViewClient = mWebViewClient
        mWebView?.setOnRequestDisallowListener {
            mOnWebViewScrollListener?.onRequestDisallow(it)
        }

        // mIsLoad is set only by lazyLoadData, so this reloads only after an earlier load on this
        // same fragment instance.
        if (isReload && mIsLoad) {
            lazyLoadData()
        }
    }

    override fun lazyLoadData() {
        mIsLoad = true
        // Keeps the user agent string as it was before this load.
        mOldUserAgent = mWebSettings?.userAgentString
        mWebView?.loadUrl(mUrl)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun createObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView?.let {
            // The view is hidden and its children are removed before destroy() releases it.
            it.visibility =  View.GONE
            it.removeAllViews();
            it.destroy()
        }
    }

    private var isReload = false //是否刷新页面
    private var mIsLoad = false

    private val mWebViewClient = object : WebViewClient() {

        override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
            // Cancelling the handler stops the load, so a page with a certificate error is never
            // shown.
            sslErrorHandler.cancel()
            super.onReceivedSslError(webView, sslErrorHandler, sslError)
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {
                mWebView?.goBack()
                try {
                    val action = Intent()
                    action.action = "android.intent.action.VIEW"
                    action.data = Uri.parse(url)
                    startActivity(action)
                } catch (e: Exception) {
                    Toast.makeText(mActivity, "未安装相应的客户端", Toast.LENGTH_LONG).show()
                }
                return true
            }

            // Every other URL is loaded in the same view, and true is returned because the view
            // does the loading here.
            webView.loadUrl(url)
            return true
        }
    }
    /**
     * Receives the disallow-intercept requests forwarded from the WebView at
     * setOnRequestDisallowListener.
     */
    private var mOnWebViewScrollListener : OnWebViewScrollListener ?= null
    interface OnWebViewScrollListener{
        fun onRequestDisallow(disallowIntercept: Boolean)
    }
}
