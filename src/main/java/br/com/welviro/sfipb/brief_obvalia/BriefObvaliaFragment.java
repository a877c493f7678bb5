package br.com.welviro.sfipb.brief_obvalia;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.preference.PreferenceManager;

import app.obvalia.ObvaliaRoomDao;
import app.obvalia.ItemSelectedAnalyticsConsumer;
import app.obvalia.PageSelectedErrorLogger;

import app.obvalia.SymbolOfFaithPagerAdapter;

import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.core.ServiceLocator;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows one pager page per brief obvalia item and remembers the last page shown across launches.
 */
public class BriefObvaliaFragment extends Fragment implements ViewPager.OnPageChangeListener {

    public final String tag = getClass().getSimpleName();

    /**
     * preferences and analytics are assigned only in onCreate. onCreateView and onPageSelected
     * dereference preferences, so onCreate must run before either.
     */
    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;
    public Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.brief_obvalia_fragment, viewGroup, false);

        ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new SymbolOfFaithPagerAdapter(getChildFragmentManager()));
        // With no saved value this opens page 0. A saved value past the last page is clamped by
        // ViewPager to the adapter's range.
        viewPager.setCurrentItem(preferences.getInt("LAST_BRIEF_OBVALIA", 0));
        viewPager.addOnPageChangeListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    //region ViewPagerOnPageChange
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Uses the same key that onCreateView reads. Renaming one without the other loses the
        // saved page.
        preferences.edit().putInt("LAST_BRIEF_OBVALIA", position).apply();

        // The earlier lookup is settled before the field is overwritten below. After that, its
        // reference is gone.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The cast holds because MyRoomDatabase_Impl returns a ObvaliaRoomDao here. Any other
        // implementation fails with ClassCastException.
        ObvaliaRoomDao dao = (ObvaliaRoomDao) ServiceLocator.getDatabase().getBriefObvaliaDao();

        // Page positions start at 0, item numbers at 1
        final int selectedItem = position + 1;

        // Look up the selected item in the database
        disposable = dao.findOne(selectedItem)
                .timeout(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new ItemSelectedAnalyticsConsumer(this),
                        new PageSelectedErrorLogger(this)
                );
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both fields depend on getContext(), so they are set here rather than at construction.
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        analytics = FirebaseAnalytics.getInstance(getContext());
    }
}
