package com.fq.haodanku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fq.haodanku.R;
import com.fq.haodanku.databinding.ViewSortControlBinding;

/**
 * 价格排序按钮 (view_sort_control): a label with an arrow. State 0 is "not sorting by this",
 * 1 ascending, 2 descending. A tap moves to ascending, then switches between the two orders,
 * and reports the new state; the screen resets the others to 0 with settingState(0).
 */
public class SortControlView extends FrameLayout {

    public interface OnSortControlClick {
        void onSortClick(int state, View view);
    }

    public static final int STATE_NONE = 0;
    public static final int STATE_ASC = 1;
    public static final int STATE_DESC = 2;

    private final ViewSortControlBinding binding;
    private int state;
    private OnSortControlClick onSortControlClick;

    public SortControlView(Context context) {
        this(context, null);
    }

    public SortControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSortControlBinding.inflate(LayoutInflater.from(context), this, true);
        settingState(STATE_NONE);
        setOnClickListener(v -> {
            settingState(state == STATE_ASC ? STATE_DESC : STATE_ASC);
            if (onSortControlClick != null) {
                onSortControlClick.onSortClick(state, this);
            }
        });
    }

    public void setOnSortControlClick(OnSortControlClick listener) {
        onSortControlClick = listener;
    }

    public void settingState(int state) {
        this.state = state;
        binding.sortText.setTextColor(state == STATE_NONE ? 0xFF333333 : 0xFF4E78FE);
        binding.sortIcon.setImageResource(state == STATE_ASC ? R.drawable.ic_sort_up : R.drawable.ic_sort_down);
        binding.sortIcon.setImageAlpha(state == STATE_NONE ? 0x66 : 0xFF);
    }
}
