/*
 * Shows one BriefObvalia entry as a pager page. It reads a 1-based id from its arguments, inflates
 * the shared item layout, sizes the content text from preferences and loads the row with
 * findOne(id) on an io thread. ObvaliaViewBinder fills the four text views on the main thread, and
 * a failure goes to CreateViewErrorLogger.
 */
package app.obvalia;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.core.ServiceLocator;

import androidx.preference.PreferenceManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SymbolOfFaithFragment extends Fragment {

    public final String tag = SymbolOfFaithFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // SymbolOfFaithPagerAdapter.getItem sets this to position + 1; Bundle.getInt gives 0 if
        // the key is missing.
        int id = getArguments().getInt(SymbolOfFaithPagerAdapter.SYMBOL_OF_FAITH_ID_KEY);
        View view = inflater.inflate(R.layout.symbol_of_faith_fragment_item, container, false);

        TextView chapterOrQuestion = view.findViewById(R.id.chapterOrQuestion);
        // The layout also serves chapter pages, so this label marks the page as a question.
        chapterOrQuestion.setText(R.string.question);

        TextView numberView = view.findViewById(R.id.number);
        TextView titleView = view.findViewById(R.id.title);
        // contentView is passed below before referencesView, the reverse of
        // PriveVexBinder's order.
        TextView contentView = view.findViewById(R.id.content);
        TextView referencesView = view.findViewById(R.id.references);

        // The stored size, or the integer resource default when none is stored, goes to
        // setTextSize, which reads it in scaled pixels. Only the content view is resized.
        contentView.setTextSize(sharedPreferences.getInt(
                getString(R.string.fontSizeKey),
                getResources().getInteger(R.integer.fontSizeDefaultValue)));

        ((ObvaliaRoomDao) ServiceLocator.getDatabase().getBriefObvaliaDao())
                .findOne(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObvaliaViewBinder(numberView, titleView, contentView, referencesView),
                        new CreateViewErrorLogger(this));
        return view;
    }

}
