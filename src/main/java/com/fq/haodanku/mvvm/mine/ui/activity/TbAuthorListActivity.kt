/*
 * Lists the user's authorized accounts in a pull-to-refresh list and lets the user add one, remove
 * one or make one the default. TbAuthorViewModel makes the requests and publishes them through
 * three LiveData streams. The observers here act only on status 0: they rebuild the rows, reload
 * after a removal, or show a toast and reload after setting the default. Taps on a row's delete
 * icon reach onDeleteClick through the binder's listener.
 */
package com.fq.haodanku.mvvm.mine.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.utils.DisplayUtil
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.TbAuthor
import com.fq.haodanku.bean.TbAuthorData
import com.fq.haodanku.databinding.ActivityTbAuthorizeListBinding
import com.fq.haodanku.item.DefaultItemDecoration
import com.fq.haodanku.mvvm.common.ClickHandler
import com.fq.haodanku.mvvm.mine.adapter.ItemTbAuthorViewBinder
import com.fq.haodanku.mvvm.mine.vm.TbAuthorViewModel
import com.fq.haodanku.popup.TipsPopup
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lxj.xpopup.XPopup
import java.util.Locale
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class TbAuthorListActivity : BaseVmVbActivity<TbAuthorViewModel,ActivityTbAuthorizeListBinding>()
, OnRefreshLoadMoreListener, ItemTbAuthorViewBinder.OnItemClickListener {

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    /**
     * The observer later mutates this same Items instance and then calls notifyDataSetChanged, so
     * the adapter must keep the instance set in initView.
     */
    private val mItems: Items by lazy { Items() }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.backIv.setOnClickListener {
            finish()
        }

        val userInfo = ServiceCreator.getInstance().userInfo

        mBinding.addTv.setOnClickListener {

            val fum = FunModel(userInfo.tbAuthUrl)

            // Authorization is started through ClickHandler with this fixed key. When the user
            // comes back, onStart reloads the list.
            ClickHandler.instance.dispatchClick(this,"B12003",fum)

        }


        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        mBinding.recyclerView.let {

            it.adapter = mAdapter
            it.addItemDecoration(DefaultItemDecoration(it.context))
            it.layoutManager = LinearLayoutManager(it.context)

            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {


                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })

        }

        // This activity is passed as the row listener so that delete-icon taps call onDeleteClick.
        mAdapter.register(
                TbAuthor::class.java,
                ItemTbAuthorViewBinder(this)
        )

        mAdapter.setItems(mItems)
    }


    override fun onStart() {
        super.onStart()
        // autoRefresh fires onRefresh, so the list reloads from page 1 on the first show and on
        // every return to this screen.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {

        mViewModel.tbAuthorLiveData.observe(this,Observer{
            when(it.status) {

                // Status 1 only stops the refresh animation, and the current rows stay.
                1 -> {
                    mBinding.refreshLayout.finishRefresh()
                }
                0 -> {

                    // These casts throw if content is not a Base or its data is not a
                    // TbAuthorData.
                    val base = it.content as Base
                    val tbAuthorData = base.data as TbAuthorData

                    mBinding.refreshLayout.finishRefresh()

                    // The rows are replaced, not appended, so each fetch shows only the returned
                    // list.
                    mItems.clear()
                    mItems.addAll(tbAuthorData.list)

                    mAdapter.notifyDataSetChanged()
                }
            }
        })

        mViewModel.cancelAuthorLiveData.observe(this,Observer{
            when(it.status) {
                0 -> {
                    // After a removal, page is reset to 1 before the list is fetched again.
                    mViewModel.page = 1
                    mViewModel.getTbAuthorList()
                }
            }
        })

        mViewModel.setDefaultLiveData.observe(this, Observer {
            when(it.status) {
                0 -> {
                    val base = it.content as Base
                    // Shows the response's msg, then fetches the list without resetting page.
                    FToast.success(base.msg)
                    mViewModel.getTbAuthorList()
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.page = 1
        mViewModel.getTbAuthorList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Opens a popup with two actions under the tapped icon. default_tv sets this account as the
     * default at once, while cancel_tv asks for confirmation before removing the authorization.
     * With a null userId, both actions only dismiss the popup.
     */
    override fun onDeleteClick(v: ImageView, title: String?, userId: String?) {
        val popView = LayoutInflater.from(this).inflate(R.layout.popup_edit, null)
        val popupWindow =
                PopupWindow(
                        popView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.update()
        // The offset of 40dp to the left is converted to pixels for the current screen density.
        popupWindow.showAsDropDown(v, -DisplayUtil.dpToPx(this, 40f), 0, Gravity.CENTER)

        val default_tv = popView.findViewById<TextView>(R.id.default_tv)
        val cancel_tv = popView.findViewById<TextView>(R.id.cancel_tv)

        default_tv.setOnClickListener {
            popupWindow.dismiss();

            if(userId != null) mViewModel.setDefault(userId)

        }
        cancel_tv.setOnClickListener {
            popupWindow.dismiss();

            // Back presses and outside taps cannot close the confirmation, so the user must answer
            // it. The title is formatted into the question, and a null title prints as "null".
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(
                            TipsPopup(this,String.format(Locale.CHINA,"确定删除账号\"%s\"的授权吗？",title),"温馨提示") {

                                if(userId!= null)
                                    mViewModel.cancelAuthor(userId)

                            }
                    )
                    .show()
        }
    }
}
