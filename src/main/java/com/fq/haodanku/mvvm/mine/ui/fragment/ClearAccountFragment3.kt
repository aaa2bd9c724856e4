/*
 * Lets the user pick a reason for closing their account and submit the closure request. The view
 * model's reason texts become unchecked OptionBean rows in a MultiTypeAdapter. The row binder
 * calls back into this fragment when a reason is chosen, when the contact entry is tapped, or when
 * it hands over its free-text field. Choosing a reason enables the commit button, which asks for
 * confirmation and then sends the token received over the ClearAccountEvent bus together with the
 * reason. A successful reply clears the stored session and returns to MainActivity.
 */
package com.fq.haodanku.mvvm.mine.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.fq.haodanku.MainActivity
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.OptionBean
import com.fq.haodanku.bean.ReasonData
import com.fq.haodanku.databinding.FragmentClearAccount3Binding
import com.fq.haodanku.event.ClearAccountEvent
import com.fq.haodanku.event.LoginSucceedEvent
import com.fq.haodanku.item.ClearItemDecoration
import com.fq.haodanku.mvvm.mine.adapter.ClearAccountReasonViewBinder
import com.fq.haodanku.mvvm.mine.vm.MineViewModel
import com.fq.haodanku.popup.TipsPopup

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ClearAccountFragment3 : BaseVmVbFragment<MineViewModel, FragmentClearAccount3Binding>(),
    ClearAccountReasonViewBinder.OnItemClickListener {

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }
    /**
     * Set on every selection; it is read only inside the click listener that the same selection
     * installs, so it is initialised whenever it is read.
     */
    lateinit var mReasonStr: String
    /**
     * Filled by the ClearAccountEvent observer registered in initView; it must have arrived before
     * the user confirms, since it is lateinit.
     */
    lateinit var mToken: String
    private var mMClipboardManager: ClipboardManager? = null
    private var mEditText: EditText? = null
    private var mKefu: String? = null

    override fun createObserver() {
        // Only status 0 with code 200 rebuilds the list, replacing any earlier rows with one
        // unchecked OptionBean per text; other results leave the list unchanged.
        mViewModel.reasonResult.observe(this, {
            if (it.status == 0) {
                val base = it.content as Base<ReasonData>
                if (base.code == 200) {
                    val reasonDatas = arrayListOf<OptionBean>()
                    for (option in base.`data`.text) {
                        val mOptionBean = OptionBean()
                        mOptionBean.isCheck = false
                        mOptionBean.name = option
                        reasonDatas.add(mOptionBean)
                    }
                    mItems.clear()
                    mItems.addAll(reasonDatas)
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
        // On code 200 the steps run in order: toast, wipe local storage, reset user info and login
        // status, open MainActivity with CLEAR_TOP so the screens above it close, then broadcast
        // the logout event. Other codes only show the server message.
        mViewModel.clearAccountResult.observe(this, {
            if (it.status == 0) {
                val base = it.content as Base<Nothing>
                if (base.code == 200) {
                    FToast.success(base.msg)
                    MMKVUtils.exit()
                    ServiceCreator.getInstance().setUserInfo(null)
                    ServiceCreator.getInstance().setLoginStatus(false)
                    val intent = Intent(mActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    LiveEventBus.get(LoginSucceedEvent::class.java).post(LoginSucceedEvent(LoginSucceedEvent.OUT))
                } else {
                    FToast.error(base.msg)
                }
            }
        })
    }

    private fun initObserver() {
        // Each posted event overwrites the token; delivery follows this fragment's lifecycle.
        LiveEventBus.get(ClearAccountEvent::class.java).observe(this) {
            mToken = it.token
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(ClearItemDecoration(mBinding.recyclerView.context))
        mAdapter.register(OptionBean::class.java, ClearAccountReasonViewBinder(this))
        mAdapter.items = mItems
        // Commit stays unclickable until onCheckedChange runs for a first selection.
        mBinding.commitTv.isClickable = false
        mBinding.giveUpTv.setOnClickListener {
            mActivity.finish()
        }
        initObserver()
    }

    override fun lazyLoadData() {
        mViewModel.fetchReason()
    }

    override fun onCheckedChange(reasonStr: String) {
        // Every row's check flag is cleared before the redraw; the cast holds because only
        // OptionBean rows are added.
        for (i in 0 until mItems.size) {
            val mOptionBean: OptionBean = mItems[i] as OptionBean
            mOptionBean.isCheck = false
        }
        mAdapter.notifyDataSetChanged()
        mReasonStr = reasonStr
        mBinding.commitTv.isClickable = true
        mBinding.commitTv.setBackgroundResource(R.drawable.blue_bg_r20)
        // The listener is replaced on each selection and reads mReasonStr at click time, so the
        // latest choice is sent.
        mBinding.commitTv.setOnClickListener {
            var reason = mReasonStr
            // For the "其他" option, the text typed into the field given by onCheckedOthers is
            // required and appended after a colon, e.g. "其他:abc".
            if ("其他" == mReasonStr) {
                if (TextUtils.isEmpty(mEditText?.text)) {
                    FToast.warning("请先填写原因")
                    return@setOnClickListener
                }
                reason = mReasonStr + ":" + mEditText!!.text
            }
            if (TextUtils.isEmpty(reason)) {
                FToast.warning("注销原因缺失")
                return@setOnClickListener
            }
            // The dialog ignores back presses and outside touches, so clearAccount runs only from
            // its confirm callback; the reply arrives through clearAccountResult.
            XPopup.Builder(mActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    TipsPopup(
                        mActivity,
                        "成功注销后账户上所有信息将被清空，确认注销吗？",
                        "提示"
                    ) {
                        mViewModel.clearAccount(
                            mToken,
                            reason
                        )
                    }
                ).show()
        }
    }

    /**
     * Copies mKefu as plain text labelled "text" through the clipboard manager held in
     * mMClipboardManager.
     */
    override fun onCheckedContact() {
        //创建ClipData对象
        val clipData: ClipData = ClipData.newPlainText("text", mKefu)
        //添加ClipData对象到剪切板中
        mMClipboardManager?.setPrimaryClip(clipData)
        FToast.success("已复制客服QQ号")
    }

    /**
     * Keeps the free-text field so the commit handler can read it later.
     */
    override fun onCheckedOthers(editText: EditText) {
        mEditText = editText
    }
}
