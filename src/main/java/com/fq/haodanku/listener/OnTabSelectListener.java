package com.fq.haodanku.listener;

/**
 * Tab 选中回调，由 CommonSlidingTabLayout 调用
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    /**
     * 再次点击已选中的 Tab；默认不处理
     */
    default void onTabReselect(int position) {
    }
}
