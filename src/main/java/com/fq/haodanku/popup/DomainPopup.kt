/*
 * Bottom sheet for editing a text setting. It shows the given title and current value and submits
 * the edited text through ShareHandler. On success it passes the text to the listener and closes.
 */
package com.fq.haodanku.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.fq.haodanku.R
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Space
import com.fq.haodanku.share.ShareHandler
import com.fq.haodanku.widget.ClearEditText
import com.lxj.xpopup.core.BottomPopupView

class DomainPopup(context: Context, private var title: String, private var content: String, listener: (String) -> Unit) : BottomPopupView(context) {

    /**
     * Holds a nullable copy of the constructor callback, which is invoked with a safe call.
     */
    private var listener: ((String) -> Unit)? = listener

    override fun onCreate() {
        super.onCreate()
        val mTitleTv = findViewById<TextView>(R.id.title_tv)
        val mEnsureTv = findViewById<TextView>(R.id.ensure_tv)
        val mContentEt = findViewById<ClearEditText>(R.id.content_et)
        val mCloseIv = findViewById<ImageView>(R.id.close_iv)

        mTitleTv.text = title
        mContentEt.setText(content)

        mEnsureTv.setOnClickListener {
            // Empty input is rejected with a toast and nothing is sent.
            if (mContentEt.text.isNullOrEmpty()){
                FToast.error("请先输入内容")
                return@setOnClickListener
            }
            // Stores the submitted text in content, so the field keeps the last value sent.
            content = mContentEt.text.toString()
            ShareHandler.getInstance().updateSettings("3",content, object :ShareHandler.OnPopupListener{
                override fun start() {
                }

                override fun onSuccess(page_settings: Space?) {
                    listener?.invoke(mContentEt.text.toString())
                    dismiss()
                }
                // On failure the error text is shown as a toast and the sheet stays open for
                // another attempt.
                override fun onError(info: String?) {
                    FToast.error(info)
                }
            })
        }

        mCloseIv.setOnClickListener { dismiss() }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_custom_domain_settings
    }
}
