/*
 * Adapts a list held inside the adapter to a RecyclerView in which every row uses the same layout.
 * Subclasses fill each row in bindViewHolder and read rows back with getItemData. setNewData
 * replaces the whole list and redraws it, and the optional click listener is attached to each row
 * as the row is bound. BaseViewHolder caches views looked up by id, so repeated binds skip
 * findViewById, and its setters return the holder for chaining.
 */
package com.fq.haodanku.base.utils

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 单一布局的列表适配器：every item is inflated from layoutId and bound by bindViewHolder.
 */
abstract class BaseRecyclerViewAdapter<T, VH : BaseRecyclerViewAdapter.BaseViewHolder>(
    @LayoutRes private val layoutId: Int
) : RecyclerView.Adapter<VH>() {

    /**
     * Owned by the adapter: setNewData copies the given items in, so later changes to the caller's
     * list do not show until setNewData is called again.
     */
    private val mData = ArrayList<T>()

    /**
     * Stays null until setOnItemClickListener is called, and no method sets it back to null.
     */
    private var mOnItemClickListener: ((adapter: BaseRecyclerViewAdapter<*, *>, view: View, position: Int) -> Unit)? = null

    abstract fun bindViewHolder(holder: VH, position: Int, item: T)

    /**
     * VH must be BaseViewHolder itself, because the holder created here is always a plain
     * BaseViewHolder cast to VH.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) as VH

    /**
     * The item click listener is set before bindViewHolder, so a click listener that the binder sets
     * on itemView replaces it.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        // The click reads adapterPosition when it fires rather than capturing position, so a row
        // that moved since binding reports its current index; the value can be
        // RecyclerView.NO_POSITION (-1) while a layout is pending.
        mOnItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { listener(this, it, holder.adapterPosition) }
        }
        // position indexes mData directly, so it has to be below getItemCount.
        bindViewHolder(holder, position, mData[position])
    }

    override fun getItemCount(): Int = mData.size

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount, including
     * NO_POSITION passed on from a click.
     */
    fun getItemData(position: Int): T = mData[position]

    /**
     * 替换全部数据
     */
    fun setNewData(list: List<T>?) {
        // Because the list is cleared first, a null argument leaves the adapter empty rather than
        // unchanged.
        mData.clear()
        if (list != null) {
            mData.addAll(list)
        }
        // Triggers a full refresh: every visible row is rebound and no item animations run.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (adapter: BaseRecyclerViewAdapter<*, *>, view: View, position: Int) -> Unit) {
        // Only rows bound after this call get the listener, so rows already on screen stay without
        // it until they are rebound.
        mOnItemClickListener = listener
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Caches this row's child views by id and is filled lazily by getView.
         */
        private val views = SparseArray<View>()

        @Suppress("UNCHECKED_CAST")
        fun <V : View> getView(@IdRes id: Int): V {
            var view = views.get(id)
            // A missing id is stored as null, and the lookup repeats on the next call because the
            // null check cannot tell a cached miss from an empty slot.
            if (view == null) {
                view = itemView.findViewById(id)
                views.put(id, view)
            }
            // The cast is unchecked, so a V that does not match the view's real class fails where
            // the result is used, for example setText on a view that is not a TextView.
            return view as V
        }

        /**
         * Returns this for chaining, typed as BaseViewHolder even in subclasses.
         */
        fun setText(@IdRes id: Int, text: CharSequence?): BaseViewHolder {
            getView<TextView>(id).text = text
            return this
        }

        fun setTextColor(@IdRes id: Int, color: Int): BaseViewHolder {
            getView<TextView>(id).setTextColor(color)
            return this
        }

        fun setBackgroundRes(@IdRes id: Int, @DrawableRes res: Int): BaseViewHolder {
            getView<View>(id).setBackgroundResource(res)
            return this
        }
    }
}
