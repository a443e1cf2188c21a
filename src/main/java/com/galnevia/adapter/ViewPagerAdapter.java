/*
 * Serves a list of fragments to a ViewPager, with optional page titles that repeat cyclically.
 * Because destroyItem is empty, the state-based parent never removes or saves a page when it
 * scrolls away.
 */
package com.galnevia.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Stored as given, not copied, so later changes the caller makes to the list are what getItem
     * and getCount return.
     */
    private ArrayList<Fragment> list;
    private String[] listTitle;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> data) {
        super(fm);
        this.list = data;
    }
    public ViewPagerAdapter(FragmentManager fm, String[] listTitle) {
        super(fm);
        // Nothing in this class adds to this list, so an adapter built with titles only reports
        // zero pages.
        this.list = new ArrayList<>();
        // Cloned so that later edits to the caller's array do not change the titles.
        this.listTitle = listTitle.clone();

    }

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> data, String[] listTitle) {
        super(fm);
        this.list = data;
        this.listTitle = listTitle.clone();

    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are intentionally never removed
    }

    @Override
    public Parcelable saveState() {
        return super.saveState();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same Fragment instance every time a position is asked for.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles wrap around. With 3 titles, position 4 gets listTitle[1]. Without titles there is
        // none; an empty array makes the modulo throw ArithmeticException.
        if (listTitle == null) return null;
        return listTitle[position % listTitle.length];
    }
}
