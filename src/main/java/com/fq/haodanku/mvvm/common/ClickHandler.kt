/*
 * Routes UI actions, each identified by a string style code, to screen launches, event-bus posts,
 * popups and external apps. Callers use the single lazily created instance and call dispatchClick
 * with a Context, the code and positional extra arguments. The number and type of those arguments
 * depend on the code, and most branches read the keyword of a FunModel passed first. The login and
 * Tb-auth checks read the login flag and user info held by ServiceCreator, and send the user to
 * the login choice screen when either is missing. openBrowser goes back through dispatchClick
 * under the code that opens BrowserActivity.
 */
package com.fq.haodanku.mvvm.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.fq.haodanku.MainActivity
import com.fq.haodanku.auto.AutoSendSettingsActivity
import com.fq.haodanku.base.network.ServiceCreator
import com.fq.haodanku.base.utils.AppUtils
import com.fq.haodanku.base.utils.FLog
import com.fq.haodanku.base.utils.FToast
import com.fq.haodanku.bean.FunModel
import com.fq.haodanku.bean.ShareItem
import com.fq.haodanku.bean.TbAuthor
import com.fq.haodanku.bean.UserInfo
import com.fq.haodanku.bean.WxInfo
import com.fq.haodanku.login.LoginActivity
import com.fq.haodanku.login.LoginChoiceActivity
import com.fq.haodanku.login.RegisterActivity
import com.fq.haodanku.login.SafetyCenterActivity
import com.fq.haodanku.mvvm.common.ui.activity.BrowserActivity
import com.fq.haodanku.mvvm.common.ui.activity.CommonSearchActivity
import com.fq.haodanku.mvvm.common.ui.activity.ProdActivity
import com.fq.haodanku.mvvm.common.ui.activity.ShareActivity
import com.fq.haodanku.mvvm.common.ui.activity.TBAuthActivity
import com.fq.haodanku.mvvm.home.ui.BrandActivity
import com.fq.haodanku.mvvm.home.ui.BrandHaodanNoticeActivity
import com.fq.haodanku.mvvm.home.ui.HomeSearchActivity
import com.fq.haodanku.mvvm.home.ui.HomeSearchResultActivity
import com.fq.haodanku.mvvm.home.ui.QuickBuyActivity
import com.fq.haodanku.mvvm.material.ui.MaterialSearchResultActivity
import com.fq.haodanku.mvvm.mine.ui.activity.AboutUsActivity
import com.fq.haodanku.mvvm.mine.ui.activity.ClearAccountActivity
import com.fq.haodanku.mvvm.mine.ui.activity.CollectActivity
import com.fq.haodanku.mvvm.mine.ui.activity.FootPrintActivity
import com.fq.haodanku.mvvm.mine.ui.activity.MessageActivity
import com.fq.haodanku.mvvm.mine.ui.activity.MineInfoActivity
import com.fq.haodanku.mvvm.mine.ui.activity.MyFansActivity
import com.fq.haodanku.mvvm.mine.ui.activity.MyFocusActivity
import com.fq.haodanku.mvvm.mine.ui.activity.PidManagerActivity
import com.fq.haodanku.mvvm.mine.ui.activity.SearchTeamActivity
import com.fq.haodanku.mvvm.mine.ui.activity.SettingsActivity
import com.fq.haodanku.mvvm.mine.ui.activity.ShareAppActivity
import com.fq.haodanku.mvvm.mine.ui.activity.TbAuthorListActivity
import com.fq.haodanku.mvvm.mine.ui.activity.TeamDetailActivity
import com.fq.haodanku.mvvm.mine.ui.activity.TeamRankActivity
import com.fq.haodanku.mvvm.tools.ui.AppKeyListActivity
import com.fq.haodanku.mvvm.tools.ui.CreateTaoCashActivity
import com.fq.haodanku.mvvm.tools.ui.TaoCashListActivity
import com.fq.haodanku.popup.TbAuthorPopup
import com.fq.haodanku.popup.TipsPopup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * The private constructor means callers reach this class only through instance, so all dispatches
 * share one object and it holds no per-call state.
 */
class ClickHandler private constructor() {

    companion object {
        private val TAG = ClickHandler::class.java.simpleName
        /**
         * Kotlin's default lazy mode is synchronized, so the first access from any thread creates
         * the one ClickHandler and later accesses reuse it.
         */
        val instance: ClickHandler by lazy {
            ClickHandler()
        }

    }

    /**
     * A null context skips every startActivity through the safe call, but the event-bus posts in
     * the B11004, B11027 and B11028 branches still run. An unknown code matches no branch and does
     * nothing. Extra arguments are cast without checks, so a missing argument or one of the wrong
     * type throws at the cast instead of being ignored.
     */
    fun  dispatchClick(context: Context?,styleCode: String, vararg t: Any?){
        FLog.e(TAG, "styleCode=$styleCode")
        // The code is logged before this check, so empty codes still show in the log before the
        // early return.
        if(TextUtils.isEmpty(styleCode))return
        when(styleCode){
            "A1000"
            ->{
                // The Boolean result is dropped: when logged in with user info, this branch does
                // nothing, and otherwise it only opens the login choice screen.
                checkLoginAndNavigate(context)
            }
            "A1001"
            ->{
                val intent = Intent(context, LoginActivity::class.java)
                context?.startActivity(intent)
            }
            "A1002"
            ->{
                val intent = Intent(context, SafetyCenterActivity::class.java)
                context?.startActivity(intent)
            }
            "D1000"
            ->{ val keyword=t[0] as String
                val searchType=t[1] as String
                val intent = Intent(context, CommonSearchActivity::class.java)
                intent.putExtra("KEYWORD",keyword)
                intent.putExtra("TYPE",searchType)
                context?.startActivity(intent)
            }
            "D1001"
            ->{
                val keyword=t[0] as String
              val intent = Intent(context, MaterialSearchResultActivity::class.java)
                intent.putExtra("KEYWORD", keyword)
                context?.startActivity(intent)
            }
            "B11000"
            ->{
                // FunModel.keyword means something different in each branch: an ID here and in
                // B11029 and B11033, a URL in B11003, and an auth URL in B12001 and B12003.
                val model=t[0] as FunModel
                val intent = Intent(context, ProdActivity::class.java)
                intent.putExtra("ID", model.keyword)
                context?.startActivity(intent)
            }
            "B11001"
            ->{
                val data=t[0] as ShareItem
                val intent = Intent(context, ShareActivity::class.java)
                intent.putExtra("DATA_SHARE",data)
                context?.startActivity(intent)
            }
            "B11002"
            ->{
                val intent=Intent(context, LoginChoiceActivity::class.java)
                context?.startActivity(intent)
            }
            "B11003"
            ->{
                val model=t[0] as FunModel
                val intent = Intent(context, BrowserActivity::class.java)
                // Inside run, putExtra works on the receiver, and startActivity is given that same
                // intent, so the url extra is already set when it launches.
                intent.run {
                    putExtra("url", model.keyword)
                    context?.startActivity(intent)
                }
            }
            "B11004"
            ->{
                context?.startActivity(Intent(context, MainActivity::class.java))
                LiveEventBus.get<String>("all_product_list").post("")
            }
            "B11005"
            ->{
                val intent = Intent(context, QuickBuyActivity::class.java)
                context?.startActivity(intent)
            }
            "B11006"
            ->{
                val intent = Intent(context, BrandActivity::class.java)
                context?.startActivity(intent)
            }
            "B11007"
            ->{
                val intent = Intent(context, BrandHaodanNoticeActivity::class.java)
                context?.startActivity(intent)
            }
            "B11008"
            ->{
                val intent = Intent(context, TeamRankActivity::class.java)
                context?.startActivity(intent)
            }
            "B11009"
            ->{ val intent = Intent(context, SettingsActivity::class.java)
                context?.startActivity(intent)
            }
            "B11010"
            ->{ val intent = Intent(context, CollectActivity::class.java)
                context?.startActivity(intent)
            }
            "B11011"
            ->{ val intent = Intent(context, FootPrintActivity::class.java)
                context?.startActivity(intent)
            }
            "B11012"->{
                val intent=Intent(context, ShareAppActivity::class.java)
                context?.startActivity(intent)
            }
            "B11014"->{
                val intent=Intent(context, AboutUsActivity::class.java)
                context?.startActivity(intent)
            }
            "B11019"->{
                val intent = Intent(context, TbAuthorListActivity::class.java)
                context?.startActivity(intent)
            }
            "B12001"->{
                val model=t[0] as FunModel
                // Both a non-empty keyword and a non-null context are needed, so a null context
                // also ends in the warning toast even when the URL is present.
                if( !TextUtils.isEmpty(model.keyword)&&context!=null){
                    openTbAuth(context,model.keyword)
                }else{
                    FToast.warning("优惠券地址有误")
                }
            }
            "B12006"
            -> {
                val data=Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3DYOUR_QQ_GROUP_KEY")
                val intent=Intent()
                intent.data=data
                // The intent has only a data URI and no action or component. If no installed app
                // handles the scheme, startActivity throws, and the catch turns that into an error
                // toast instead of a crash.
                try {
                context?.startActivity(intent)
                }catch (e:Exception){
                    FToast.error("未安装手机QQ或安装的版本不支持")
                }

            }
            "B11020"->{
                val keyword=(t[0] as FunModel).keyword
                val msg=if("1"==keyword) "确定解除微信绑定吗？" else "确定授权微信绑定吗？" //1是解绑  其他是授权
                // Back presses and touches outside cannot close this popup, so it stays until
                // TipsPopup dismisses it itself.
                XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(context?.run {
                            TipsPopup(this,msg,"提示") {
                                // This post runs inside the TipsPopup callback, so nothing is sent
                                // until the popup calls it. A keyword of "1" posts WX_UN_BINDER,
                                // and any other value, such as "0" or an empty string, posts
                                // WX_BINDER.
                                if( "1"==keyword) LiveEventBus.get<String>("WX_AUTHOR").post("WX_UN_BINDER")
                                else   LiveEventBus.get<String>("WX_AUTHOR").post("WX_BINDER")
                            }
                        }).show()

            }

            "B11021"->{
                val intent=Intent(context, RegisterActivity::class.java)
                // The WxInfo argument is optional: with no extra arguments, RegisterActivity
                // starts without a WXINFO extra.
                if(t.isNotEmpty()){
                    intent.putExtra("WXINFO", t[0] as WxInfo)
                }
                context?.startActivity(intent)
            }
            "B11022"->{
                val intent=Intent(context, MyFocusActivity::class.java)
                context?.startActivity(intent)
            }
            "B11023"->{ val intent=Intent(context, MyFansActivity::class.java)
                context?.startActivity(intent)
            }
            "B11024"->{
                val intent=Intent(context, MessageActivity::class.java)
                context?.startActivity(intent)
            }
            "B11025"->{
                val data=t[0] as UserInfo
                val intent=Intent(context, MineInfoActivity::class.java)
                intent.putExtra("USERINFO",data)
                context?.startActivity(intent)
            }
            "B11026"->{
                val data=t[0] as TbAuthor
                val intent = Intent(context, PidManagerActivity::class.java)
                intent.putExtra("DATA_BEAN",data)
                context?.startActivity(intent)

            }
            "B11027"->{
                val model=t[0] as FunModel
                // MainActivity is started before the index and keyword values are passed to LiveEventBus.
                context?.startActivity(Intent(context, MainActivity::class.java))
                // INDEX is posted before RANK_INDEX, so an observer of both gets the tab number 1
                // first and then the keyword.
                LiveEventBus.get<Int>("INDEX").post(1)
                LiveEventBus.get<String>("RANK_INDEX").post(model.keyword)

            }
            "B11028"->{
                val model=t[0] as FunModel
                context?.startActivity(Intent(context, MainActivity::class.java))
                // Same pattern as B11027, but with tab number 2 and the MATERIAL_INDEX key.
                LiveEventBus.get<Int>("INDEX").post(2)
                LiveEventBus.get<String>("MATERIAL_INDEX").post(model.keyword)
            }
            "B11029"->{//战队详情
                val model=t[0] as FunModel
                val intent = Intent(context, TeamDetailActivity::class.java)
                intent.putExtra("ID", model.keyword)
                context?.startActivity(intent)
            }
            "B11030"-> {//搜索战队
                val intent=Intent(context, SearchTeamActivity::class.java)
                context?.startActivity(intent)
            }

            "B11031"->{//注销账号
                val intent=Intent(context, ClearAccountActivity::class.java)
                context?.startActivity(intent)
            }

            "B11032"->{//淘口令列表
                val intent = Intent(context, TaoCashListActivity::class.java)
                context?.startActivity(intent)
            }
            "B11033"->{//新增淘口令打开淘口令输入页面
                val model = t[0] as FunModel
                val intent = Intent(context, CreateTaoCashActivity::class.java)
                intent.putExtra("ID", model.keyword)
                context?.startActivity(intent)
            }
            "B11034"->{//定时发送设置
                val intent=Intent(context, AutoSendSettingsActivity::class.java)
                context?.startActivity(intent)
            }

            "B13003"->{}
            "B13005"->{}
            "C10001"->{
                val intent=Intent(context, HomeSearchActivity::class.java)
                context?.startActivity(intent)
            }
            "D10000"->{
                // The store URI is built from this app's own package name, so it opens the listing
                // for the running app.
                val uri = Uri.parse("market://details?id=" + AppUtils.getPackageInfo(context).packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // FLAG_ACTIVITY_NEW_TASK lets this launch work even when the context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            }
            "B11035"->{//appKey列表
                val intent=Intent(context, AppKeyListActivity::class.java)
                context?.startActivity(intent)
            }
            "B11036"->{//商品搜索结果
                val model = t[0] as FunModel
                val intent = Intent(context, HomeSearchResultActivity::class.java)
                intent.putExtra("KEYWORD",model.keyword)
                context?.startActivity(intent)
            }
            "B12003"->{
                val model=t[0] as FunModel
                val intent = Intent(context, TBAuthActivity::class.java)
                intent.putExtra("auth_url",model.keyword)
                context?.startActivity(intent)
            }
            "B12004"->{
                val model=t[0] as FunModel
                // A new IWXAPI is created on each click, and the request sends the mini program's
                // originalId and path from the FunModel. The value returned by sendReq is not
                // checked.
                val api :IWXAPI= WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                val wxRequest = WXLaunchMiniProgram.Req()
                wxRequest.userName = model.originalId
                wxRequest.path=model.path
                wxRequest.miniprogramType=0
                api.sendReq(wxRequest)
            }

        }
    }

    /**
     * Adds prod=true along with auth_url, which is what makes B12001 launches differ from B12003,
     * which sets only auth_url.
     */
    private fun openTbAuth(context: Context,url: String) {
        val intent = Intent(context, TBAuthActivity::class.java);
        intent.putExtra("prod", true)
        intent.putExtra("auth_url", url)
        context.startActivity(intent)
    }

    /**
     * Returns true only when loginStatus is true and userInfo is non-null. In both other cases it
     * opens LoginChoiceActivity, if the context is non-null, and returns false. For example,
     * logged in with null user info returns false and redirects.
     */
    fun checkLoginAndNavigate(context: Context?): Boolean{
        var bRet=false
        if(ServiceCreator.getInstance().loginStatus){
            if(ServiceCreator.getInstance().userInfo!=null){
            bRet=true
            }else{
             context?.run {
                 startActivity(Intent(this,LoginChoiceActivity::class.java))
             }
            }
        }else{
            context?.run {
                startActivity(Intent(this,LoginChoiceActivity::class.java))
            }
        }
        return bRet
    }
    /**
     * The context must be non-null here. Returns true only when logged in, user info is present
     * and isTbauth equals "1". Any other isTbauth value shows a TbAuthorPopup built from that
     * value and returns false. A logged-out state or missing user info opens the login choice
     * screen instead.
     */
    fun checkTbAuthorized(context: Context) : Boolean{
        var bRet=false
        if(ServiceCreator.getInstance().loginStatus){
            val userInfo=ServiceCreator.getInstance().userInfo
            if(userInfo!=null){
                if("1"==userInfo.isTbauth){
                    bRet=true
                }else{
                    // The popup cannot be closed by back press or by touching outside, so the user
                    // has to answer it before going on.
                    XPopup.Builder(context)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(userInfo.isTbauth?.let { TbAuthorPopup(context, it) }).show()
                }
            }else{
                context.run { startActivity(Intent(this,LoginChoiceActivity::class.java)) }
            }

        }else{
            context.run {
                startActivity(Intent(this,LoginChoiceActivity::class.java))
            }
        }
        return bRet
    }

    /**
     * Wraps the link in a FunModel so that it reaches BrowserActivity as the url extra through the
     * B11003 branch. A null context does nothing.
     */
    fun openBrowser(context: Context?,link: String) {
        val fm=FunModel(link)
        context?.let {
            // The call goes through instance, which is the same object as this because there is
            // only one ClickHandler.
            instance.dispatchClick(it, "B11003", fm)
        }
    }
    /**
     * A null url makes Uri.parse throw, and a URI that no app can view makes startActivity throw.
     * Both cases end in the catch and show the same error toast.
     */
    fun openExternalUrl(context: Context,url:String?){
        try {
            val intent = Intent()
            // The VIEW action together with the BROWSABLE category limits the match to activities
            // that can be opened from a link.
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.BROWSABLE")
            val uri: Uri = Uri.parse(url)
            intent.data = uri
            context.startActivity(intent)

        } catch (ex: java.lang.Exception) {
            FToast.error("无法打开")
        }
    }
}
