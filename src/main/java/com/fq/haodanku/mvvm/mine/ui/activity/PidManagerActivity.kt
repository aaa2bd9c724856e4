/*
 * Every request goes through operate(), which records its type in mType and sends the PidData
 * fields, together with the account's taobao_user_id, to editPid. pidLiveData answers all types
 * the same way, by replacing the shown list with the returned one; only non-list answers show a
 * toast. Add and edit come from PidEditPopup. A PID saved with the default switch on is held in
 * mDefaultPid, and once the save's answer lists it as not yet default, a TYPE_DEFAULT request
 * follows. Delete is confirmed in a TipsPopup opened from the edit popup.
 */
package com.fq.haodanku.mvvm.mine.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.ext.gone
import com.fq.haodanku.base.ext.loadImage
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.PidData
import com.fq.haodanku.bean.TbAuthor
import com.fq.haodanku.databinding.ActivityPidManagerBinding
import com.fq.haodanku.databinding.PopupEditRidBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.mine.adapter.ItemPidViewBinder
import com.fq.haodanku.mvvm.mine.vm.TbAuthorViewModel
import com.fq.haodanku.popup.TipsPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.header.MaterialHeader
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * PID管理 of one authorized Taobao account (DATA_BEAN): lists its PIDs and adds, edits, deletes
 * or makes default one through TbAuthorViewModel.editPid (pid_operation). Every answer carries
 * the whole list again.
 */
class PidManagerActivity : BaseVmVbActivity<TbAuthorViewModel, ActivityPidManagerBinding>(),
    ItemPidViewBinder.OnItemClickListener {

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }
    private lateinit var mAuthor: TbAuthor

    /**
     * The type of the pending request; 0 only lists and shows no toast.
     */
    private var mType = TYPE_LIST

    /**
     * A PID saved with the default switch on; it is made default once the save has answered.
     */
    private var mDefaultPid: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Without an extra, an empty TbAuthor keeps mAuthor initialised; its null fields become
        // empty strings in operate().
        mAuthor = intent.getParcelableExtra("DATA_BEAN") ?: TbAuthor()
        mBinding.backIv.setOnClickListener { finish() }
        mBinding.checkIv.loadImage(mAuthor.headimgurl)
        mBinding.checkTv.text = mAuthor.taobao_user_nick
        mBinding.addCon.setOnClickListener { showEditPopup(null) }

        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        // Each answer carries the whole list, so there is no paging.
        mBinding.refreshLayout.setEnableLoadMore(false)
        // A list request carries an empty PidData, so every id field is sent empty and is_default
        // is sent as "0".
        mBinding.refreshLayout.setOnRefreshListener { operate(TYPE_LIST, PidData()) }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(DefaultItemDecoration(this))
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.register(PidData::class.java, ItemPidViewBinder(this))
        mAdapter.items = mItems
        mBinding.refreshLayout.autoRefresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.pidLiveData.observe(this) { status ->
            mBinding.refreshLayout.finishRefresh()
            if (status.status != 0) return@observe
            val base = status.content
            if (mType != TYPE_LIST) FToast.success(base.msg)
            val list = base.data?.list.orEmpty()
            // The shown rows are replaced outright by the answer's list, whatever the request
            // type.
            mItems.clear()
            mItems.addAll(list)
            mAdapter.notifyDataSetChanged()

            // For example, adding PID "X" with the switch on: the add answer lists X with
            // is_default "0", so TYPE_DEFAULT is sent for X. mDefaultPid is cleared first, so that
            // second answer triggers nothing more. If the answer already shows X as default, no
            // second request is made.
            val pending = list.firstOrNull { it.pid == mDefaultPid }
            mDefaultPid = null
            if (pending != null && pending.is_default != "1") operate(TYPE_DEFAULT, pending)
        }
    }

    override fun onItemClick(item: PidData) {
        showEditPopup(item)
    }

    private fun operate(type: Int, data: PidData) {
        mType = type
        // A missing id, relation id, pid or remark is sent as an empty string, and a missing
        // is_default as "0".
        mViewModel.editPid(
            type, data.id.orEmpty(), data.relationid.orEmpty(), data.pid.orEmpty(),
            mAuthor.taobao_user_id.orEmpty(), "", data.pid_remark.orEmpty(), data.is_default ?: "0"
        )
    }

    private fun showEditPopup(item: PidData?) {
        XPopup.Builder(this).asCustom(PidEditPopup(this, item) { data, makeDefault ->
            if (makeDefault) mDefaultPid = data.pid
            // A popup opened without an item adds a PID; one opened from a row edits it.
            operate(if (item == null) TYPE_ADD else TYPE_EDIT, data)
        }).show()
    }

    /**
     * 添加/编辑PID (popup_edit_rid): remark, PID, relation id and the default switch; an existing
     * PID can also be deleted. The listener gets the filled PidData and whether to make it default.
     */
    private inner class PidEditPopup(
        context: Context,
        private val item: PidData?,
        private val listener: (PidData, Boolean) -> Unit
    ) : BottomPopupView(context) {

        /**
         * The popup inflates popup_edit_rid, and onCreate binds it through popupImplView.
         */
        override fun getImplLayoutId(): Int = R.layout.popup_edit_rid

        override fun onCreate() {
            super.onCreate()
            val binding = PopupEditRidBinding.bind(popupImplView)
            binding.titleTv.text = if (item == null) "添加PID" else "编辑PID"
            binding.closeIv.setOnClickListener { dismiss() }
            // The switch shows an existing PID's default state; a new PID starts with it off.
            binding.defaultSwitch.isOn = item?.is_default == "1"
            if (item == null) {
                // A PID that does not exist yet cannot be deleted.
                binding.deleteTv.gone()
            } else {
                binding.nameEt.setText(item.pid_remark)
                binding.pidEt.setText(item.pid)
                binding.ridEt.setText(item.relationid)
                binding.deleteTv.setOnClickListener {
                    // The edit popup closes before the confirmation opens, so only one popup is
                    // shown at a time.
                    dismiss()
                    XPopup.Builder(this@PidManagerActivity).asCustom(
                        TipsPopup(this@PidManagerActivity, "确定删除PID\"${item.pid}\"吗？", "温馨提示") {
                            operate(TYPE_DELETE, item)
                        }).show()
                }
            }
            binding.ensureTv.setOnClickListener {
                val pid = binding.pidEt.text.toString().trim()
                // Only the PID is required; the remark and relation id may be left empty.
                if (pid.isEmpty()) {
                    FToast.error("请输入PID")
                    return@setOnClickListener
                }
                val isDefault = binding.defaultSwitch.isOn
                // Keeps the row's id, so an edit targets the same record; for an add the id is
                // null and is sent empty.
                val data = PidData(item?.id, mAuthor.taobao_user_id, pid, binding.nameEt.text.toString().trim(),
                    binding.ridEt.text.toString().trim(), false)
                // is_default is sent with the save itself, and the listener's flag also asks for a
                // TYPE_DEFAULT request if the answer does not show the PID as default.
                data.is_default = if (isDefault) "1" else "0"
                listener(data, isDefault)
                dismiss()
            }
        }
    }

    /**
     * These values are the type codes passed to editPid, and mType holds one of them.
     */
    companion object {
        // pid_operation types
        private const val TYPE_LIST = 0
        /**
         * Chosen in showEditPopup when the popup has no item.
         */
        private const val TYPE_ADD = 1
        private const val TYPE_EDIT = 2
        /**
         * Sent only after the TipsPopup is confirmed.
         */
        private const val TYPE_DELETE = 3
        /**
         * Sent only from the observer, after a save made with the switch on.
         */
        private const val TYPE_DEFAULT = 4
    }
}
