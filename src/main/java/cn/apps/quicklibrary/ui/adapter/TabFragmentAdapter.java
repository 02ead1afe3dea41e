/*
 * ViewPager adapter that serves fragments from an array the caller supplies. It fills each empty
 * slot on first request by instantiating the named class through the FragmentManager's factory.
 * The five arrays are indexed by page position and must all cover getCount, which is the length of
 * the fragments array.
 */
package cn.apps.quicklibrary.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Tab pages made from class names on first use, each given its type as "type_extra".
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    /**
     * Shared with the caller, who may pre-fill slots; each fragment created here is written back
     * into it and reused on later calls.
     */
    private final Fragment[] fragments;
    private final String[] titles;
    private final String[] classNames;
    private final String[] types;

    public TabFragmentAdapter(@NonNull FragmentManager fm, Fragment[] fragments, String[] titles, String[] classNames, String[] types) {
        // The pages load lazily on setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
        this.classNames = classNames;
        this.types = types;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            // The class is loaded with this adapter's class loader and needs the public
            // no-argument constructor the factory calls.
            Fragment fragment = fragmentManager.getFragmentFactory().instantiate(getClass().getClassLoader(), classNames[position]);
            Bundle args = new Bundle();
            args.putString("type_extra", types[position]);
            fragment.setArguments(args);
            fragments[position] = fragment;
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
