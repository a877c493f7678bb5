package app.privevex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ChapterPagerAdapter extends b.l.a.r {

    /**
     * The string equals SymbolOfFaithPagerAdapter's key; ChapterFragment reads through this
     * constant, so both sides agree.
     */
    static final String CHAPTER_ID_KEY = "SYMBOL_OF_FAITH_ID_KEY";

    public ChapterPagerAdapter(b.l.a.j fm) {
        super(fm, 1);
    }

    @Override
    public int c() {
        return 179;
    }

    @Override
    public Fragment f(int position) {
        Fragment fragment = new ChapterFragment();
        Bundle args = new Bundle();
        // Position 0 stores id 1, so page n shows row id n + 1.
        args.putInt(CHAPTER_ID_KEY, position + 1);
        fragment.t0(args);
        return fragment;
    }

}
