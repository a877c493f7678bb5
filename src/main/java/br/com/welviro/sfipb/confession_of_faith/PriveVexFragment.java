package br.com.welviro.sfipb.confession_of_faith;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.s.j;

import app.privevex.PriveVexDaoImpl;
import app.privevex.ChapterPagerAdapter;
import app.privevex.ContentAnalyticsHandler;
import app.privevex.PageSelectErrorHandler;

import br.com.welviro.sfipb.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

/**
 * Shows one pager page per confession chapter and remembers the last page shown across launches.
 */
public class PriveVexFragment extends Fragment implements ViewPager.OnPageChangeListener {

    public final String tag = getClass().getSimpleName();

    /**
     * Assigned only in Q. onCreateView and f dereference preferences, so Q must run before either.
     */
    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;

    public e.a.m.b_2 disposable;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.confession_of_faith_fragment, viewGroup, false);

        ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new ChapterPagerAdapter(t));
        // Defaults to the first chapter, page 0. ViewPager clamps a stale saved position to the
        // adapter's range.
        viewPager.setCurrentItem(preferences.getInt("LAST_CONFESSION_OF_FAITH", 0));
        viewPager.b(this);

        return view;
    }

    @Override
    public void b0() {
        super.b0();

        if(disposable != null && !disposable.h()) {
            disposable.g();
        }
    }

    //region ViewPagerOnPageChange
    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void f(int position) {
        // The key must match the one read in onCreateView, or the saved chapter is never restored.
        preferences.edit().putInt("LAST_CONFESSION_OF_FAITH", position).apply();

        // Any running lookup is settled before the field is reassigned, since its reference is
        // lost afterwards.
        if(disposable != null && !disposable.h()) {
            disposable.g();
        }


        // Valid only while getPriveVexDao returns a PriveVexDaoImpl, as
        // MyRoomDatabase_Impl does. Otherwise ClassCastException.
        PriveVexDaoImpl dao = (PriveVexDaoImpl) b.s.m.d().getPriveVexDao();

        // Page positions start at 0, chapter numbers at 1
        final int selectedItem = position + 1;

        // Look up the selected item in the database
        disposable = dao.findByNumber(selectedItem)
            .a(30, TimeUnit.SECONDS)
            .g(e.a.r.a_2.b)
            .d(
                new ContentAnalyticsHandler(this),
                new PageSelectErrorHandler(this)
            )

        ;
    }

    @Override
    public void e(int i) {

    }
    //endregion

    @Override
    public void Q(Bundle savedInstanceState) {
        super.Q(savedInstanceState);

        // Depends on o(), so these are set here rather than in field initializers.
        preferences = j.a(o());
        analytics = FirebaseAnalytics.getInstance(o());
    }
}
