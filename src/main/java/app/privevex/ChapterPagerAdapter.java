/*
 * Supplies a fixed number of chapter pages, each a new ChapterFragment whose arguments carry a
 * 1-based PriveVex id.
 */
package app.privevex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ChapterPagerAdapter extends FragmentStatePagerAdapter {

    static final String CHAPTER_ID_KEY = "SYMBOL_OF_FAITH_ID_KEY";

    public ChapterPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 179;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new ChapterFragment();
        Bundle args = new Bundle();
        // Position 0 maps to id 1, and the last position, 178, maps to id 179;
        // ChapterSelectHandler reverses this with id - 1.
        args.putInt(CHAPTER_ID_KEY, position + 1);
        fragment.setArguments(args);
        return fragment;
    }

}
