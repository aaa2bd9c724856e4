package com.fq.haodanku.mvvm.material.adapter

import android.view.View
import android.view.ViewGroup
import com.fq.haodanku.widget.BaseCardItem
import com.fq.haodanku.widget.stackcard.StackCardsView

/**
 * Cards of GreetingsActivity's StackCardsView. Each card is a BaseCardItem that makes its own
 * view; item 0 is the card on top, removed with remove(0) once it is swiped away.
 */
class GreetingsCardAdapter : StackCardsView.Adapter() {

    private val items = mutableListOf<BaseCardItem>()

    fun appendItems(list: List<BaseCardItem>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        if (position in items.indices) {
            items.removeAt(position)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = items.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        items[position].getView(convertView, parent)
}
