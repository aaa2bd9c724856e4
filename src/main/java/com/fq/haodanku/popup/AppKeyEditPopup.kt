package com.fq.haodanku.popup

import android.content.Context
import com.fq.haodanku.R
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.AppKey
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.TbAuthor
import com.fq.haodanku.bean.TbAuthorData
import com.fq.haodanku.databinding.PopupEditAppkeyBinding
import com.fq.haodanku.share.ShareHandler
import com.lxj.xpopup.core.BottomPopupView

/**
 * @des 编辑AppKey：淘宝授权账号与AppKey名称，可删除
 * With a null appKey it adds a new key instead (see AppKeyAddPopup). The listener runs after a
 * successful save or delete, before the popup closes; on an error the popup stays open.
 *
 * The account list comes from ShareHandler.getAuthorList. ShareHandler takes
 * (openid, nick, realname, phone, wechat); this popup sends the account's taobao_user_id as
 * openid, its nick as nick, the entered name as realname, and empty phone and wechat.
 */
open class AppKeyEditPopup(
    context: Context,
    private val appKey: AppKey?,
    private val listener: () -> Unit
) : BottomPopupView(context) {
    private val authors = mutableListOf<TbAuthor>()
    private var accountIndex = -1

    override fun getImplLayoutId(): Int {
        return R.layout.popup_edit_appkey
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupEditAppkeyBinding.bind(popupImplView)
        binding.titleTv.text = if (appKey == null) "添加AppKey" else "编辑AppKey"
        binding.closeIv.setOnClickListener { dismiss() }
        if (appKey == null) {
            binding.deleteTv.gone()
        } else {
            binding.nameEt.setText(appKey.app_name)
            binding.nameEt.setSelection(binding.nameEt.length())
            binding.deleteTv.setOnClickListener {
                ShareHandler.getInstance().deleteAppKey(appKey.app_key, popupListener("删除成功"))
            }
        }

        binding.accountSp.setOnSpinnerItemSelectedListener { _, _, position, _ -> accountIndex = position }
        ShareHandler.getInstance().getAuthorList(object : ShareHandler.OnTbAuthorListener {
            override fun start() {
            }

            override fun onSuccess(data: TbAuthorData) {
                authors.clear()
                data.list?.let { authors.addAll(it) }
                if (authors.isEmpty()) {
                    FToast.warning("请先进行淘宝授权")
                    return
                }
                binding.accountSp.attachDataSource(authors.map { it.taobao_user_nick })
                // An edited key starts on its own account; a new key on the first one.
                accountIndex = authors.indexOfFirst { it.taobao_user_id == appKey?.taobao_user_id }
                if (accountIndex < 0) accountIndex = 0
                binding.accountSp.setSelectedIndex(accountIndex)
            }

            override fun onError(msg: String?) {
                FToast.error(msg)
            }
        })

        binding.ensureTv.setOnClickListener {
            val author = authors.getOrNull(accountIndex)
            if (author == null) {
                FToast.error("请选择淘宝授权账号")
                return@setOnClickListener
            }
            val name = binding.nameEt.text.toString().trim()
            if (name.isEmpty()) {
                FToast.error("请输入AppKey名称")
                return@setOnClickListener
            }
            if (appKey == null) {
                ShareHandler.getInstance().addAppKey(
                    author.taobao_user_id, author.taobao_user_nick, name, "", "", popupListener("添加成功")
                )
            } else {
                ShareHandler.getInstance().modifyAppKey(
                    appKey.app_key, author.taobao_user_id, name, "", "", popupListener("修改成功")
                )
            }
        }
    }

    private fun popupListener(success: String) = object : ShareHandler.OnPopupListener {
        override fun start() {
        }

        override fun onSuccess(data: Space?) {
            FToast.success(success)
            listener()
            dismiss()
        }

        override fun onError(msg: String?) {
            FToast.error(msg)
        }
    }
}
