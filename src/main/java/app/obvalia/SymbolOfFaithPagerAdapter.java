package app.obvalia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SymbolOfFaithPagerAdapter extends b.l.a.r {

    public static final String SYMBOL_OF_FAITH_ID_KEY = "SYMBOL_OF_FAITH_ID_KEY";

    public SymbolOfFaithPagerAdapter(b.l.a.j fm) {
        super(fm, 1);
    }

    @Override
    public int c() {
        return 107;
    }

    @Override
    public Fragment f(int position) {
        Fragment fragment = new SymbolOfFaithFragment();
        Bundle args = new Bundle();
        // Ids are 1-based: position 0 stores id 1, and position 106 stores id 107.
        args.putInt(SYMBOL_OF_FAITH_ID_KEY, position + 1);
        fragment.t0(args);
        return fragment;
    }

}
