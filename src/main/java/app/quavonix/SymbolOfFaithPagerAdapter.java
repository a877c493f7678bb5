/*
 * Supplies each pager page as a new SymbolOfFaithFragment that is told which entry id to load.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package app.quavonix;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class SymbolOfFaithPagerAdapter extends FragmentStatePagerAdapter {

    public SymbolOfFaithPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SymbolOfFaithFragment();
        Bundle bundle = new Bundle();
        // Ids are 1-based: position 0 loads id 1, and position 205, the last of 206, loads id 206.
        bundle.putInt("SYMBOL_OF_FAITH_ID_KEY", position + 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 206;
    }
}
