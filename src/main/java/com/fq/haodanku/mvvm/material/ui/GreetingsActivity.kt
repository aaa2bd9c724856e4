/*
 * Shows a swipeable stack of greeting cards titled with the category passed in the intent. Each
 * swipe removes the top card from the adapter.
 */
package com.fq.haodanku.mvvm.material.ui

import android.os.Bundle
import android.view.View
import com.fq.haodanku.base.core.BaseVmVbActivity
import com.fq.haodanku.bean.GreetingsDetailData
import com.fq.haodanku.databinding.ActivityGreetingsBinding
import com.fq.haodanku.mvvm.material.vm.MaterialViewModel
import com.fq.haodanku.mvvm.material.adapter.GreetingsCardAdapter
import com.fq.haodanku.widget.stackcard.StackCardsView

class GreetingsActivity : BaseVmVbActivity<MaterialViewModel, ActivityGreetingsBinding>(),
    StackCardsView.OnCardSwipedListener {

    private var mShowHint: Boolean = true
    private var mCurrentIndex: Int = 1
    private val mAdapter by lazy { GreetingsCardAdapter() }
    private val mDataList: MutableList<GreetingsDetailData> = ArrayList()
    private lateinit var mId: String
    private lateinit var mCategory: String

    override fun registerObserver(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        intent.apply {
            // A missing extra becomes the string "null", since toString is called on the nullable
            // result.
            mId = getStringExtra("id").toString()
            mCategory = getStringExtra("category").toString()
        }
        mBinding.titleTv.text = mCategory
        mBinding.cards.addOnCardSwipedListener(this)
        mBinding.cards.adapter = mAdapter
        mBinding.returnIv.setOnClickListener(::closeClick)
    }

    private fun closeClick(view: View) {
        finish()
    }

    override fun onCardSwiped(direction: Int) {
        mAdapter.remove(0)
        // The hint flag turns off for good once fewer than three cards remain after a swipe.
        if (mAdapter.getCount() < 3 && mShowHint) {
            mShowHint = false
        }
    }

    override fun onCardDragging(view: View?, progress: Float, direction: Int) {

    }
}
