/*
 * Supplies fragments to a ViewPager, giving each a stable item id from a counter so a new fragment
 * is not matched to one the FragmentManager already holds under a reused id. getItemPosition
 * reports fragments no longer in the list as POSITION_NONE, so the pager drops them on
 * notifyDataSetChanged.
 */
package com.fq.haodanku.mvvm.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiSortPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Long> ids = new ArrayList<>();
    /**
     * clearAll does not reset this, so ids only grow: adding three fragments gives 0, 1 and 2, and
     * after clearAll the next one gets 3.
     */
    private long nextId;

    public EmojiSortPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        ids.add(nextId++);
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void clearAll() {
        fragments.clear();
        titles.clear();
        ids.clear();
    }
}
