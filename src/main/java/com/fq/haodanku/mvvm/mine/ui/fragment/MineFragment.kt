/*
 * Builds the "mine" screen as a pull-to-refresh list: a header row from PersonData, one menu row
 * per menu entry, and a trailing spacer. Refreshing calls the view model, whose LiveData results
 * are observed here to rebuild the list or show a no-network view. WeChat binding is a chain: an
 * auth request is sent, a code event arrives on the event bus, it is exchanged for a token, the
 * token fetches WeChat profile info, and that info plus the stored phone number is bound. A
 * successful bind triggers another refresh. The cached token and openId are reused only within ten
 * minutes of being stored.
 */
package com.fq.haodanku.mvvm.mine.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fq.haodanku.BasicApp
import com.fq.haodanku.R
import com.fq.haodanku.base.core.BaseVmVbFragment
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.base.utils.MMKVUtils
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.MenuBean
import com.fq.haodanku.bean.PersonData
import com.fq.haodanku.bean.Space
import com.fq.haodanku.bean.StatisticsRecord
import com.fq.haodanku.bean.UserInfo
import com.fq.haodanku.bean.WxError
import com.fq.haodanku.bean.WxInfo
import com.fq.haodanku.bean.WxToken
import com.fq.haodanku.databinding.FragmentMineBinding
import com.fq.haodanku.event.LoginSucceedEvent
import com.fq.haodanku.event.NotifyEvent
import com.fq.haodanku.mvvm.mine.adapter.ItemMenuViewBinder
import com.fq.haodanku.mvvm.mine.adapter.ItemMineHeaderViewBinder
import com.fq.haodanku.mvvm.mine.adapter.ItemMineSpaceViewBinder
import com.fq.haodanku.mvvm.mine.vm.MineViewModel
import com.fq.haodanku.popup.TipsPopup
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import okhttp3.ResponseBody
import org.litepal.LitePal
import java.util.Date

/**
 * Handles refresh callbacks and click callbacks from the header and menu row binders, so the
 * binders call back into this fragment.
 */
class MineFragment : BaseVmVbFragment<MineViewModel, FragmentMineBinding>(),
    OnRefreshLoadMoreListener, ItemMenuViewBinder.OnItemClickListener,
    ItemMineHeaderViewBinder.OnItemClickListener {

    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems: Items by lazy { Items() }
    private var mInfo: WxInfo? = null //微信信息
    private var mUserInfo: UserInfo? = null //用户信息

    /**
     * Status 0 means success and 1 means failure for person data; the WeChat observers act only on
     * status 0 and ignore other statuses.
     */
    override fun createObserver() {
        mViewModel.apply {
            //个人数据返回
            personDataResult.observe(this@MineFragment) {
                when (it.status) {
                    0 -> {
                        mBinding.statusView.showContent()
                        mBinding.mineRefreshLayout.finishRefresh()
                        //数据解析
                        val data = (it.content as Base).data as PersonData
                        // The list is rebuilt in a fixed order: header first, then one MenuBean
                        // per listMenu entry, then a Space. If listMenu is empty, the list holds
                        // only the header and the spacer.
                        mItems.clear()
                        mItems.add(data)
                        data.listMenu.forEach { list -> mItems.add(MenuBean(list)) }
                        mItems.add(Space())
                        mAdapter.notifyDataSetChanged()
                    }
                    1 -> {
                        mBinding.mineRefreshLayout.finishRefresh()
                        mBinding.statusView.showNoNetwork()
                        // The retry listener is set again on every failure; it asks
                        // fetchPersonData to retry with its flag set to true.
                        mBinding.statusView.findViewById<TextView>(R.id.refresh_tv).setOnClickListener {
                            mViewModel.fetchPersonData(true)
                        }
                    }
                }
            }

            //微信授权登录返回
            wxTokenResult.observe(this@MineFragment) {
                if (it.status == 0) operaWxToken(it.content as ResponseBody)
            }

            //微信信息
            wxInfoResult.observe(this@MineFragment) {
                if (it.status == 0) operaWxInfo(it.content as ResponseBody)
            }

            //微信绑定手机号
            wxBindResult.observe(this@MineFragment) {
                if (it.status == 0) {
                    FToast.success((it.content as Base).msg)
                    // autoRefresh runs onRefresh, so the new binding state is reloaded from the
                    // server.
                    mBinding.mineRefreshLayout.autoRefresh()
                }
            }
        }
    }

    //微信信息操作
    private fun operaWxInfo(body: ResponseBody) {
        val con = body.string()
        // Errors are detected by the substring "errcode" in the raw body, not by HTTP status.
        // body.string() consumes the body, so it can be read only once.
        if (con.contains("errcode")) {
            dismissLoading()
            val error = Gson().fromJson(con, WxError::class.java)
            FToast.error("${error.errMsg}:${error.errCode}")
        } else {
            mInfo = Gson().fromJson(con, WxInfo::class.java)
            //保存最新微信信息
            mUserInfo?.let { mViewModel.wxBind("3", it.phone!!, mInfo!!) }
        }
    }

    //操作 AccessToken
    private fun operaWxToken(body: ResponseBody) {
        val con = body.string()
        if (con.contains("errcode")) { //错误
            val error = Gson().fromJson(con, WxError::class.java)
            FToast.error("${error.errMsg}->${error.errCode}")
        } else { //正确
            val token = Gson().fromJson(con, WxToken::class.java)
            // A new token is saved only when the stored one is older than ten minutes or absent. A
            // fresher cached entry is kept unchanged.
            if (tenOuter()) MMKVUtils.saveWxOpenId(token)
            mViewModel.fetchWxInfo(token.accessToken, token.openId) //获取微信用户信息
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // User info is loaded before the observers are registered, so the bind and unbind handlers
        // see the current user.
        mUserInfo = MMKVUtils.get(UserInfo::class.java)
        mBinding.mineRefreshLayout.setRefreshHeader(MaterialHeader(context))
        mBinding.mineRefreshLayout.setOnRefreshLoadMoreListener(this)

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        //注册
        mAdapter.run {
            // Each item class must be registered before an item of that class is added to mItems;
            // otherwise the adapter cannot bind it.
            register(PersonData::class.java, ItemMineHeaderViewBinder(this@MineFragment))
            register(MenuBean::class.java, ItemMenuViewBinder(this@MineFragment))
            register(Space::class.java, ItemMineSpaceViewBinder())
            items = mItems
        }

        initObserver()
    }

    private fun initObserver() {
        //通知的处理
        LiveEventBus.get(NotifyEvent::class.java).observe(this) {
            if (it.pager == NotifyEvent.MINE_NOTIFY) mAdapter.notifyDataSetChanged()
            else mBinding.mineRefreshLayout.autoRefresh()
        }
        //登录事件
        LiveEventBus.get(LoginSucceedEvent::class.java).observe(this@MineFragment) {
            mUserInfo = MMKVUtils.get(UserInfo::class.java)
            when (it.state) {
                LoginSucceedEvent.SUCCEED -> mBinding.mineRefreshLayout.autoRefresh()
                LoginSucceedEvent.OUT -> mBinding.mineRefreshLayout.autoRefresh()
            }
        }
        //微信授权登录回调
        LiveEventBus.get("wechat_mine_fq_hdk_app", String::class.java).observe(this) {
            // A new token is requested when the cache is stale or the code differs from the last
            // one used. Only a repeated code within ten minutes reuses the cached openId and
            // token.
            if (tenOuter() || it != MMKVUtils.getLastWxCode()) {
                MMKVUtils.saveLastWxCode(it)
                //获取微信登录token
                mViewModel.fetchWxToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", it, "authorization_code")
            } else {
                //获取用户微信信息
                //token & openID
                val spStr = MMKVUtils.getWxOpenId().split("HDK".toRegex())
                val openId = spStr[1]
                val token = spStr[2]
                mViewModel.fetchWxInfo(token, openId)
            }
        }
        LiveEventBus.get("WX_AUTHOR", String::class.java).observe(this) {
            when (it) {
                "WX_BINDER" -> startWxLogin()
                "WX_UN_BINDER" -> {
                    //解绑定
                    mUserInfo?.let { user ->
                        mViewModel.wxUnBind(user.unionid!!, user.phone!!)
                    }
                }
            }
        }
    }

    //启动微信
    private fun startWxLogin() {
        if (!BasicApp.getWxApi().isWXAppInstalled) {
            FToast.warning("您还未安装微信客户端")
            return
        }
        // The state matches the event-bus key observed in initObserver, where the auth code is
        // handled.
        SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_mine_fq_hdk_app"
        }.also { req -> BasicApp.getWxApi().sendReq(req) }
    }

    //判断是否过了10分钟
    private fun tenOuter(): Boolean {
        val openId = MMKVUtils.getWxOpenId()
        // This stored value counts as "no cache" and always forces a new token.
        if (openId == "0HDK0HDK0") return true

        val last = "HDK".toRegex().split(openId)
            .let { it.first().toLong() }
        val now = Date().time
        // Example: a save at 1,000,000 ms checked at 1,600,000 ms gives a difference of 600,000,
        // which equals 10 minutes, so the result is true.
        return now - last >= 10 * 60 * 1000
    }

    override fun lazyLoadData() {
        mBinding.mineRefreshLayout.autoRefresh() //自动刷新
    }

    /**
     * A pull or an autoRefresh both reload person data, whose observer then calls finishRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.fetchPersonData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * The popup can be closed only through its buttons; the back button and outside taps are
     * disabled.
     */
    override fun onShareClear() {
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
            context?.let { ct ->
                TipsPopup(
                    ct, "确定清除已分享次数？", "提示"
                ) { //确认按钮
                    // Deletes every StatisticsRecord row. The list is redrawn and success is shown
                    // only if at least one row was removed.
                    val count = LitePal.deleteAll(StatisticsRecord::class.java)
                    if (count > 0) {
                        mAdapter.notifyDataSetChanged()
                        FToast.success("清除分享记录成功")
                    }
                }
            }
        ).show()
    }
}
