/*
 * Binds news-flash items into list rows: onBindViewHolder picks the row's separator and background
 * from item.type, then hands the item to ViewHolder.bind, which fills the time, title, content and
 * vote buttons. Content longer than three lines is cut short with a coloured tail, and tapping the
 * text switches between the short and full versions. That expanded state is stored in
 * flash.isSelected, so it survives rebinding. Agree, disagree and share taps are forwarded to the
 * OnItemClickListener passed to the constructor.
 */
package com.fq.haodanku.mvvm.material.adapter

import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fq.haodanku.R
import com.fq.haodanku.bean.Flash
import com.fq.haodanku.databinding.ItemFlashBinding
import me.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The listener receives the button taps from every row this binder binds.
 */
class ItemFlashViewBinder(val listener: OnItemClickListener) :
    ItemViewBinder<Flash, ItemFlashViewBinder.ViewHolder>() {

    /**
     * onAgree and onDisagree get the row view and its adapter position, so the caller can update
     * that row; onShare gets the item itself.
     */
    interface OnItemClickListener {
        fun onAgree(item: View, position: Int)
        fun onDisagree(item: View, position: Int)
        fun onShare(item: Flash)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Flash) {
        // Types 0 and 3 show the separator line, and 1 and 2 hide it; 0 and 1 use the center
        // background, and 2 and 3 the footer one. Any other value sets neither, so a recycled
        // holder keeps what its previous item set.
        when(item.type){
            0->{
                holder.binding.lineView.visibility = View.VISIBLE
                holder.binding.itemLayout.background = holder.itemView.resources.getDrawable(R.drawable.flash_center)
            }
            1->{
                holder.binding.lineView.visibility = View.GONE
                holder.binding.itemLayout.background = holder.itemView.resources.getDrawable(R.drawable.flash_center)
            }
            2->{
                holder.binding.lineView.visibility = View.GONE
                holder.binding.itemLayout.background = holder.itemView.resources.getDrawable(R.drawable.flash_footer)
            }
            3->{
                holder.binding.lineView.visibility = View.VISIBLE
                holder.binding.itemLayout.background = holder.itemView.resources.getDrawable(R.drawable.flash_footer)
            }
        }

        holder.bind(item)

        // adapterPosition is read when the tap happens, not at bind time, so it follows the row
        // after items are inserted or moved above it.
        holder.binding.agreeLayout.setOnClickListener {
            listener.onAgree(holder.itemView, holder.adapterPosition)
        }
        holder.binding.disagreeLayout.setOnClickListener {
            listener.onDisagree(holder.itemView, holder.adapterPosition)
        }
        // The lambda captures this bind's item, and each rebind replaces the listener, so the
        // shared item matches the row's current content.
        holder.binding.shareLayout.setOnClickListener {
            listener.onShare(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemFlashBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: ItemFlashBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The text is laid out at full screen width with the content view's paint to count its
         * lines. Text of more than three lines gets two prepared strings and a click toggle.
         * Shorter text is set plainly and its click handler is cleared, so a recycled row drops an
         * old toggle.
         */
        private fun bindContent(flash: Flash) {
            val paint: TextPaint = binding.contentTv.paint
            val textWidth = binding.root.context.resources.displayMetrics.widthPixels
            val layout = StaticLayout(
                flash.news_contents, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1F, 0F,
                false
            )
            if (layout.lineCount > 3) { //超过3行显示:... 文字
                // The tail "    收起" ends in two characters, so the span from length - 2 to length
                // colours just those two.
                val notElipsString = flash.news_contents + "    收起"
                val notElipseString = SpannableString(notElipsString).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#0079e2")),
                        length - 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                //Layout.getLineStart(line) 获得某行第一个文字的索引值
                //（该索引值应该是原始字符串的索引值）

                //要截取的字符串的最后一个索引值，截取到第三行开头之前
                var endIndex = layout.getLineStart(3) - 1
                // Example: if the fourth line starts at index 60, endIndex is 59 and the substring
                // keeps indices 0 to 56. The seven-character tail "...查看原文" is then appended, and
                // the span below colours length - 7 to length, which is exactly that tail.
                var elipsString = flash.news_contents.substring(0, endIndex - 2)
                elipsString += "...查看原文"
                val elipseString = SpannableString(elipsString).apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#4E78FE")),
                        elipsString.length - 7, elipsString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The first text shown follows the stored flag, so an item the user expanded is
                // still expanded after scrolling back to it.
                if (flash.isSelected) {
                    binding.contentTv.text = notElipseString
                } else {
                    binding.contentTv.text = elipseString
                }
                // Each tap flips both the shown text and the flag on the Flash object, so the
                // state belongs to the item, not to the holder.
                binding.contentTv.setOnClickListener {
                    if (!flash.isSelected) {
                        binding.contentTv.text = notElipseString
                        flash.isSelected = true
                    } else {
                        binding.contentTv.text = elipseString
                        flash.isSelected = false
                    }
                }
            } else {
                binding.contentTv.text = flash.news_contents
                binding.contentTv.setOnClickListener(null)
            }
        }

        /**
         * news_type 0 marks agree as selected, with a filled background and white text; 1 marks
         * disagree the same way. Any other value shows both buttons unselected, in grey.
         */
        private fun bindCounts(flash: Flash) {
            binding.agreeTv.text = String.format(Locale.CHINA, "点赞%s", flash.like)
            binding.disagreeTv.text = String.format(Locale.CHINA, "拍砖%s", flash.hate)
            when (flash.news_type) {
                0 -> {
                    binding.agreeLayout.setBackgroundResource(R.drawable.zan_slt_left_r12)
                    binding.agreeIv.setImageResource(R.drawable.ic_agree)
                    binding.disagreeLayout.setBackgroundResource(R.drawable.pai_unslt_right_r12)
                    binding.disagreeIv.setImageResource(R.drawable.ic_disagree_unslt)
                    binding.agreeTv.setTextColor(Color.WHITE)
                    binding.disagreeTv.setTextColor(0xff999999.toInt())
                }
                1 -> {
                    binding.agreeLayout.setBackgroundResource(R.drawable.zan_unslt_left_r12)
                    binding.agreeIv.setImageResource(R.drawable.ic_agree_unslt)
                    binding.disagreeLayout.setBackgroundResource(R.drawable.pai_slt_right_r12)
                    binding.disagreeIv.setImageResource(R.drawable.ic_disagree)
                    binding.agreeTv.setTextColor(0xff999999.toInt())
                    binding.disagreeTv.setTextColor(Color.WHITE)
                }
                else -> {
                    binding.agreeLayout.setBackgroundResource(R.drawable.zan_unslt_left_r12)
                    binding.agreeIv.setImageResource(R.drawable.ic_agree_unslt)
                    binding.disagreeLayout.setBackgroundResource(R.drawable.pai_unslt_right_r12)
                    binding.disagreeIv.setImageResource(R.drawable.ic_disagree_unslt)
                    binding.agreeTv.setTextColor(0xff999999.toInt())
                    binding.disagreeTv.setTextColor(0xff999999.toInt())
                }
            }

        }

        /**
         * Compares year and day of year against now, then steps now back one day and compares
         * again. It returns 0 or 1, or -1 for anything older or in the future. Example: now is 1
         * January and time is 31 December of the year before. The first check fails, add rolls now
         * back to 31 December of that year, the second check matches, and the result is 1.
         */
        private fun daysAgo(time: Long): Int {
            val now = Calendar.getInstance()
            val then = Calendar.getInstance().apply { timeInMillis = time }
            for (days in 0..1) {
                if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                    now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) return days
                now.add(Calendar.DAY_OF_YEAR, -1)
            }
            return -1
        }

        fun bind(item: Flash) {
            try {
                // show_time is in seconds, and multiplying by 1000 gives the milliseconds that
                // Calendar and Date expect. A NumberFormatException shows the error text below
                // instead, and the rest of the binding still runs.
                val time = item.show_time.toLong() * 1000
                // The full calendar date is compared: 0 is today, 1 is yesterday, anything else
                // shows the date.
                when (daysAgo(time)) {
                    0 -> {
                        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                        binding.timeTv.text = String.format(Locale.CHINA, "今天 %s", timeFormat.format(Date(time)))
                    }
                    1 -> {
                        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                        binding.timeTv.text = String.format(Locale.CHINA, "昨天 %s", timeFormat.format(Date(time)))
                    }
                    else -> {
                        // This format has no year, so a date from another year shows only its
                        // month and day.
                        val timeFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
                        binding.timeTv.text = timeFormat.format(Date(time))
                    }
                }
            } catch (e: NumberFormatException) {
                binding.timeTv.text = "数据错误"
            }

            binding.titleTv.text = item.news_title

            bindContent(item)
            bindCounts(item)

        }

    }
}
