/*
 * Feeds home-page fragments to a ViewPager with the given lifecycle behavior and optional titles;
 * null fragments are ignored on add. Page 0 is never passed to the base destroyItem, so the first
 * fragment is not removed or state-saved when it leaves the offscreen window, while other pages
 * are destroyed and restored normally.
 */
package com.fq.haodanku.mvvm.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeStatePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;


    public HomeStatePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        fragments.add(fragment);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (position != 0){
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Once titles are set, the list must be at least as long as the fragment list, or get
        // throws for the extra positions; without titles the base returns null.
        return titles != null ? titles.get(position) : super.getPageTitle(position);
    }

    public void clearAll() {
        if (fragments != null) {
            fragments.clear();
        }
        if (titles != null) {
            titles.clear();
        }
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
