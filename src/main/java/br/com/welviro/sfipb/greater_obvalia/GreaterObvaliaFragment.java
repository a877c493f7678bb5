package br.com.welviro.sfipb.greater_obvalia;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.preference.PreferenceManager;

import app.quavonix.AnalyticsSelectConsumer;
import app.quavonix.ObvaliaDao;
import app.quavonix.PageErrorLogger;

import app.quavonix.SymbolOfFaithPagerAdapter;

import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.core.ServiceLocator;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows one pager page per greater obvalia item and remembers the last page shown.
 */
public class GreaterObvaliaFragment extends Fragment implements ViewPager.OnPageChangeListener {

    public final String tag = getClass().getSimpleName();

    /**
     * Assigned only in onCreate. onCreateView and onPageSelected read preferences, so onCreate
     * must come first.
     */
    public SharedPreferences preferences;
    public FirebaseAnalytics analytics;
    public Disposable disposable;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.greater_obvalia_fragment, viewGroup, false);

        ViewPager viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new SymbolOfFaithPagerAdapter(getChildFragmentManager()));
        // Defaults to page 0. ViewPager clamps a saved position beyond the last page.
        viewPager.setCurrentItem(preferences.getInt("LAST_GREATER_OBVALIA", 0));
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
        // Must match the key read in onCreateView.
        preferences.edit().putInt("LAST_GREATER_OBVALIA", position).apply();

        // The previous lookup is settled before its only reference is replaced.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Depends on MyRoomDatabase_Impl returning a ObvaliaDao. Any other type throws
        // ClassCastException.
        ObvaliaDao dao = (ObvaliaDao) ServiceLocator.getDatabase().getGreaterObvaliaDao();

        // Page positions start at 0, item numbers at 1
        final int selectedItem = position + 1;

        // Look up the selected item in the database
        disposable = dao.loadById(selectedItem)
            .timeout(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                new AnalyticsSelectConsumer(this),
                new PageErrorLogger(this)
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

        // Needs getContext(), hence set here and not at construction.
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        analytics = FirebaseAnalytics.getInstance(getContext());
    }
}
