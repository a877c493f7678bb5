/*
 * Supplies a fixed number of pager pages and builds a new SymbolOfFaithFragment for each position,
 * with the entry id in its arguments.
 */
package app.obvalia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class SymbolOfFaithPagerAdapter extends FragmentStatePagerAdapter {

    public static final String SYMBOL_OF_FAITH_ID_KEY = "SYMBOL_OF_FAITH_ID_KEY";

    public SymbolOfFaithPagerAdapter(FragmentManager fm) {
        // Only the visible page reaches the resumed state; neighbouring pages kept by the pager
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 107;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SymbolOfFaithFragment();
        Bundle args = new Bundle();
        // Ids are 1-based: position 0 loads id 1, and the last position, 106, loads id 107.
        args.putInt(SYMBOL_OF_FAITH_ID_KEY, position + 1);
        fragment.setArguments(args);
        return fragment;
    }

}
