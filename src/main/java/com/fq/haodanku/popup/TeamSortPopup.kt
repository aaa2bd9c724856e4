/*
 * Bottom sheet that shows the caller's teams in a three-column grid and reports a position in
 * teams to the listener. Selection lives only in the isSelected flags of the caller's own Team
 * objects, so the popup changes them in place and they keep their state after it closes.
 */
package com.fq.haodanku.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.fq.haodanku.R
import com.fq.haodanku.bean.Team
import com.fq.haodanku.databinding.PopupCategoryBinding
import com.fq.haodanku.mvvm.rank.adapter.ItemPopupTeamViewBinder
import com.lxj.xpopup.core.BottomPopupView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * @des 联盟选择
 * Works like GoodsSortPopup: the chips show the teams' selected flags, a tap selects one team
 * and reports its position, reset clears every flag and reports -1, ok reports the selected
 * position or -1.
 */
class TeamSortPopup(
    context: Context,
    private val selected: Int,
    private val teams: List<Team>,
    private val listener: (Int) -> Unit
) : BottomPopupView(context) {
    private val mItems: Items by lazy { Items() }
    private val adapter = MultiTypeAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_category
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupCategoryBinding.bind(popupImplView)
        binding.titleTv.text = "联盟"
        binding.closeIv.setOnClickListener { dismiss() }

        adapter.register(Team::class.java, ItemPopupTeamViewBinder { position ->
            if (position < 0) return@ItemPopupTeamViewBinder
            teams.forEachIndexed { index, team -> team.isSelected = index == position }
            adapter.notifyDataSetChanged()
            listener(position)
            dismiss()
        })
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        adapter.items = mItems
        // mItems holds the same Team objects as teams, so flags changed through teams show up in
        // the grid after notifyDataSetChanged.
        mItems.addAll(teams)
        adapter.notifyDataSetChanged()
        // selected only drives the initial scroll; an out-of-range value such as -1 skips it, and
        // the highlight comes from the isSelected flags alone.
        if (selected in teams.indices) binding.recyclerView.scrollToPosition(selected)

        binding.resetTv.setOnClickListener {
            teams.forEach { it.isSelected = false }
            listener(-1)
            dismiss()
        }
        binding.okTv.setOnClickListener {
            // indexOfFirst gives -1 when no team is flagged, so confirming with nothing chosen
            // reports the same value as reset.
            listener(teams.indexOfFirst { it.isSelected })
            dismiss()
        }
    }
}
