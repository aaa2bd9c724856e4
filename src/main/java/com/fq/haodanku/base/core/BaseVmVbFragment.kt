/*
 * Base fragment that mirrors the activity base. The binding is made in onCreateView, the view
 * model and observers are set up in onViewCreated, and one ProgressDialog on the host activity is
 * driven by uiChange. The class that directly extends it must give concrete VM and VB classes. The
 * host must be an AppCompatActivity, or the cast in onAttach throws.
 */
package com.fq.haodanku.base.core

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Fragment 基类。The binding is inflated from the VB type argument (its static
 * inflate(LayoutInflater, ViewGroup, boolean)) and the view model is made from the VM type argument,
 * scoped to this fragment.
 * After the view is made: initView, then createObserver. lazyLoadData runs once, on the first onResume.
 */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB

    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity

    /**
     * This is a fragment field, not tied to the view, so a recreated view doesn't run lazyLoadData
     * again.
     */
    private var isFirstResume = true

    private var loadingDialog: ProgressDialog? = null

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建LiveData观察者
     */
    abstract fun createObserver()

    /**
     * 懒加载：第一次可见时加载数据
     */
    abstract fun lazyLoadData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindingClass = typeArgument<VB>(this, BaseVmVbFragment::class.java, 1)
        @Suppress("UNCHECKED_CAST")
        mBinding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so when the view is recreated this returns the same view model
        // instance.
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(this, BaseVmVbFragment::class.java, 0))
        initView(savedInstanceState)
        createObserver()
        // viewLifecycleOwner drops these observers in onDestroyView, so a recreated view doesn't
        // add a second set.
        mViewModel.uiChange.showLoadingDialog.observe(viewLifecycleOwner) { showLoading(it ?: "加载中...") }
        mViewModel.uiChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            lazyLoadData()
        }
    }

    open fun showLoading(message: String = "加载中...") {
        // The dialog belongs to the host activity's window, so it is skipped while that activity
        // is finishing or destroyed.
        if (mActivity.isFinishing || mActivity.isDestroyed) return
        val dialog = loadingDialog ?: ProgressDialog(mActivity).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }.also { loadingDialog = it }
        dialog.setMessage(message)
        dialog.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        // The dialog is tied to the view lifecycle: it is dismissed and dropped here, then rebuilt
        // by the next showLoading.
        dismissLoading()
        loadingDialog = null
        super.onDestroyView()
    }
}
