/*
 * Shows PriveVex items in a ViewPager and keeps the last selected page in the default shared
 * preferences under LAST_CONFESSION_OF_FAITH. onCreateView restores that page. Each later
 * selection saves the new position, cancels the previous lookup and fetches item position + 1 from
 * the DAO off the main thread. The result and any error go to handlers built around this fragment,
 * and onDestroy cancels whatever lookup is still pending.
 */
package br.com.welviro.sfipb.confession_of_faith;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.preference.PreferenceManager;

import app.privevex.PriveVexDaoImpl;
import app.privevex.ChapterPagerAdapter;
import app.privevex.ContentAnalyticsHandler;
import app.privevex.PageSelectErrorHandler;

import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.core.ServiceLocator;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PriveVexFragment extends Fragment implements ViewPager.OnPageChangeListener {

    public final String tag = getClass().getSimpleName();

    /**
     * Assigned only in onCreate. onCreateView and onPageSelected dereference preferences, so
     * onCreate must run before either.
     */
    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;

    /**
     * Holds the lookup started by the latest page selection; null until the first one.
     */
    public Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.confession_of_faith_fragment, viewGroup, false);

        ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new ChapterPagerAdapter(getChildFragmentManager()));
        // The listener is added only after this, so restoring the saved page (0 when none is
        // stored) fires no onPageSelected: no lookup runs and nothing is saved again.
        viewPager.setCurrentItem(preferences.getInt("LAST_CONFESSION_OF_FAITH", 0));
        viewPager.addOnPageChangeListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null means no page has been selected yet; the check also skips a lookup that already
        // finished or was cancelled.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    //region ViewPagerOnPageChange
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * With no observeOn, both handlers run off the main thread: on an io thread for results, or on
     * the timeout's scheduler once 30 seconds pass.
     */
    @Override
    public void onPageSelected(int position) {
        preferences.edit().putInt("LAST_CONFESSION_OF_FAITH", position).apply();

        // Cancelling first means only the newest page reaches the handlers: swiping quickly
        // through positions 2, 3 and 4 leaves only the lookup for item 5.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }


        // Valid only while getPriveVexDao returns a PriveVexDaoImpl, as
        // MyRoomDatabase_Impl does. Otherwise ClassCastException.
        PriveVexDaoImpl dao = (PriveVexDaoImpl) ServiceLocator.getDatabase().getPriveVexDao();

        // Page positions start at 0, chapter numbers at 1
        final int selectedItem = position + 1;

        // Look up the selected item in the database
        disposable = dao.getConfessionById(selectedItem)
            .timeout(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                new ContentAnalyticsHandler(this),
                new PageSelectErrorHandler(this)
            )

        ;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Depends on getContext(), so these are set here rather than in field initializers.
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        analytics = FirebaseAnalytics.getInstance(getContext());
    }
}
