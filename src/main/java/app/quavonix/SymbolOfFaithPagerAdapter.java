package app.quavonix;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Supplies a fresh SymbolOfFaithFragment per page, with the count fixed at 206.
 */
public class SymbolOfFaithPagerAdapter extends b.l.a.r {

    public SymbolOfFaithPagerAdapter(FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public Fragment f(int position) {
        Fragment fragment = new SymbolOfFaithFragment();
        Bundle bundle = new Bundle();
        // Page 0 maps to id 1. PageSelectConsumer relies on this offset when it subtracts one.
        bundle.putInt("SYMBOL_OF_FAITH_ID_KEY", position + 1);
        fragment.t0(bundle);
        return fragment;
    }

    @Override
    public int c() {
        return 206;
    }
}
