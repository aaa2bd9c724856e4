package com.fq.haodanku.popup

import android.content.Context
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.databinding.PopupUrlCommitBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * @des 输入商品链接
 * Starts from the link already shown and hands the entered text to the listener.
 */
class UrlCommitPopup(
    context: Context,
    private val url: String,
    private val listener: (String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_url_commit
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupUrlCommitBinding.bind(popupImplView)
        binding.contentEt.setText(url)
        binding.contentEt.setSelection(binding.contentEt.length())
        binding.closeIv.setOnClickListener { dismiss() }
        binding.ensureTv.setOnClickListener {
            val text = binding.contentEt.text.toString().trim()
            // An empty link is rejected here and the popup stays open.
            if (text.isEmpty()) {
                FToast.error("请先输入商品链接")
                return@setOnClickListener
            }
            listener(text)
            dismiss()
        }
    }
}
