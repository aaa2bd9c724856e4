/*
 * Base activity that builds its binding and view model reflectively from the subclass's type
 * arguments, calls the subclass hooks, and keeps a single ProgressDialog that follows the view
 * model's uiChange show and dismiss events. The class that directly extends it must name concrete
 * classes for both type arguments, because they are read from its generic superclass.
 */
package com.fq.haodanku.base.core

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Activity 基类。The binding is inflated from the VB type argument (its static inflate(LayoutInflater))
 * and the view model is made from the VM type argument.
 * Order in onCreate: initView, initViewEvent, registerObserver, then initData.
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mBinding: VB

    lateinit var mViewModel: VM

    private var loadingDialog: ProgressDialog? = null

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建LiveData观察者
     */
    abstract fun registerObserver(savedInstanceState: Bundle?)

    /**
     * 点击事件等
     */
    open fun initViewEvent() {}

    /**
     * 首次加载数据
     */
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 1 is VB; its generated static inflate is invoked with null as the receiver.
        val bindingClass = typeArgument<VB>(this, BaseVmVbActivity::class.java, 1)
        @Suppress("UNCHECKED_CAST")
        mBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(mBinding.root)
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(this, BaseVmVbActivity::class.java, 0))
        initView(savedInstanceState)
        initViewEvent()
        registerObserver(savedInstanceState)
        // These are hooked up before initData, so requests started there can already raise the
        // dialog; a null message falls back to the default text.
        mViewModel.uiChange.showLoadingDialog.observe(this) { showLoading(it ?: "加载中...") }
        mViewModel.uiChange.dismissDialog.observe(this) { dismissLoading() }
        initData()
    }

    open fun showLoading(msg: String = "加载中...") {
        if (isFinishing || isDestroyed) return
        // There is one dialog per activity, made on first use and reused after that; later calls
        // only change its text.
        val dialog = loadingDialog ?: ProgressDialog(this).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }.also { loadingDialog = it }
        dialog.setMessage(msg)
        dialog.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before the activity's window goes away, so the dialog isn't leaked.
        dismissLoading()
        loadingDialog = null
        super.onDestroy()
    }
}
