/*
 * A full-screen dialog that loads a team list for one item and material through MomentViewModel,
 * then shows it as a horizontal tab strip above a ViewPager with one InnerMomentFragment per team.
 * onActivityCreated reads the arguments, starts the load and wires the views. When the list
 * arrives, the shared lists are refilled, the first team is selected and the pager is built. Tab
 * taps and page swipes both go through updateCategoryStatus, so the selection flags follow the
 * current page. Closing plays a slide-out animation before the dialog is dismissed.
 */
package com.fq.haodanku.popup

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.fq.haodanku.R
import com.fq.haodanku.bean.Base
import com.fq.haodanku.bean.Team
import com.fq.haodanku.bean.TeamData
import com.fq.haodanku.item.HorizontalRankItemDecoration
import com.fq.haodanku.listener.SimplePagerChangeListener
import com.fq.haodanku.mvvm.common.adapter.MainPagerAdapter
import com.fq.haodanku.mvvm.material.ui.InnerMomentFragment
import com.fq.haodanku.mvvm.material.vm.MomentViewModel
import com.fq.haodanku.mvvm.rank.adapter.ItemPopupTeamHorizontalViewBinder

import com.fq.haodanku.utils.RecyclerViewUtils

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 商品朋友圈弹窗
 */
class MomentDialogFragment : DialogFragment() {

    companion object {
        private val TAG = MomentDialogFragment::class.java.simpleName
        const val SHARE_TYPE_WECHAT = 0//微信
        const val SHARE_TYPE_MOMENTS = 1//朋友圈
        const val SHARE_TYPE_SAVE = 2//保存图片
        const val SHARE_TYPE_QQ = 3//qq
        const val SHARE_TYPE_ZONE = 4//qq空间

    }

    private var mActivity: Activity? = null
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var mCategoryRv: RecyclerView
    private lateinit var mViewpager: ViewPager
    private lateinit var mViewModel: MomentViewModel
    private lateinit var mItemId: String
    private lateinit var mMaterialId: String
    /**
     * Holds the same Team objects as mItems, so isSelected flags changed here show up in what the
     * strip adapter binds.
     */
    private var mData = mutableListOf<Team>()
    private val mAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }
    private val mItems = Items()

    /**
     * Slides contentLayout out over 300 ms and dismisses the dialog only when that animation ends,
     * so the content stays on screen while it moves.
     */
    private fun dismissDown() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_out)
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationRepeat(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {
                // The end can come after the state is saved (before API 28 that happens while the
                // paused screen still draws).
                dismissAllowingStateLoss()
            }
        })
        contentLayout.startAnimation(animation)
        contentLayout.visibility = View.VISIBLE
    }

    private fun initDialog() {
        mCategoryRv.adapter = mAdapter
        mCategoryRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // initDialog runs twice, once from onActivityCreated and again from initListener, so this
        // count check stops a second decoration from being stacked.
        if (mCategoryRv.itemDecorationCount == 0) mCategoryRv.addItemDecoration(HorizontalRankItemDecoration(activity, 3))
        mAdapter.items = mItems
        // The binder passes the tapped position. That tab is marked selected, the strip scrolls to
        // it and the pager switches to the same index, since page i was built from team i.
        mAdapter.register(Team::class.java, ItemPopupTeamHorizontalViewBinder {
            updateCategoryStatus(it)
            RecyclerViewUtils.scrollToPosition(mCategoryRv, it)
            mViewpager.currentItem = it
        })
    }

    private fun initListener() {
        mViewModel.teamList.observe(this, Observer {
            // Only status 0 is handled; any other status leaves the strip and pager as they were.
            if (it.status == 0) {
                val data = it.content as Base<TeamData>
                val teamData = data.data as TeamData
                val list = teamData.list
                mData.clear()
                mData.addAll(list)
                mItems.clear()
                mItems.addAll(list)
                // Selects the first tab to match the pager's first page; on an empty list nothing
                // is selected.
                list.firstOrNull()?.isSelected = true
                mAdapter.notifyDataSetChanged()
                initViewPager(list)
            }
        })
        initDialog()


        contentLayout.findViewById<ImageView>(R.id.close_iv).setOnClickListener { dismissDown() }
    }


    /**
     * Builds one page per team, in list order, so page indexes line up with strip positions. Each
     * page gets the dialog's item and material ids plus that team's seller_id, with TYPE fixed at
     * 3.
     */
    private fun initViewPager(teamData: List<Team>) {
        val pagerAdapter = MainPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        teamData.forEachIndexed { index, team ->
            val args = Bundle()
            args.putString("ID", mItemId)
            args.putString("SELLER_ID", team.seller_id)
            args.putString("MATERIAL_ID", mMaterialId)
            args.putInt("TYPE", 3)
            val momentFragment: Fragment = InnerMomentFragment::class.java.newInstance()
            momentFragment.arguments = args
            pagerAdapter.addFragment(momentFragment)
        }
        mViewpager.adapter = pagerAdapter
        // A limit equal to the team count keeps every page alive; with 4 teams, swiping never
        // destroys a page.
        mViewpager.offscreenPageLimit = teamData.size
        mViewpager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                updateCategoryStatus(position)
                RecyclerViewUtils.scrollToPosition(mCategoryRv, position)
            }
        })
    }

    /**
     * Marks only the given index as selected and redraws the whole strip. For example, position 2
     * of 4 teams sets false, false, true, false. With no data it returns at once.
     */
    private fun updateCategoryStatus(position: Int) {
        if (mData.isEmpty()) return
        mData.forEachIndexed { index, teamData ->
            teamData.isSelected = index == position
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument becomes the text "null", because toString is called on a null
        // String?.
        mItemId = arguments?.getString("ID").toString()
        mMaterialId = arguments?.getString("MATERIAL_ID").toString()
        // The ViewModel is scoped to this dialog, so its data lasts only as long as the dialog
        // does.
        mViewModel = ViewModelProvider(this).get(MomentViewModel::class.java)
        mViewModel.loadTeamList(mItemId, mMaterialId)
        initDialog()
        initListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an Activity.
        this.mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called here, before the dialog is created, for the no-title
        // full-screen style to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_moment, container, false)
        // Sets the window's own animation style, separate from the content slide-in below.
        dialog!!.window!!.setWindowAnimations(R.style.animate_dialog)
        contentLayout = view.findViewById(R.id.content_layout)
        mCategoryRv = view.findViewById(R.id.category_rv)
        mViewpager = view.findViewById(R.id.view_pager)
        // A 300 ms slide-in that mirrors the slide-out in dismissDown.
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in)
        animation.duration = 300
        contentLayout.startAnimation(animation)
        contentLayout.visibility = View.VISIBLE
        return view
    }

    override fun onDetach() {
        super.onDetach()
        if (this.mActivity != null) {
            this.mActivity = null
        }
    }

}
