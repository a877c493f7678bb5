/*
 * Builds one pager page. It inflates the item layout, applies the saved font size to the content
 * view, and starts an asynchronous loadById for the id in its arguments. The view is returned at
 * once. TextViewsBinder fills the text views on the main thread when the row arrives, and
 * FragmentErrorLogger logs a failure, such as EmptyResultSetException for an id with no row.
 */
package app.quavonix;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.core.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One pager page. It loads a obvalia entry by id and fills the number, title, content and
 * references views.
 */
public class SymbolOfFaithFragment extends Fragment {

    public final String TAG = SymbolOfFaithFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // SymbolOfFaithPagerAdapter sets this key to position + 1. The fragment needs arguments,
        // since getInt is called on them directly.
        int id = getArguments().getInt("SYMBOL_OF_FAITH_ID_KEY");

        View itemView = inflater.inflate(
                R.layout.symbol_of_faith_fragment_item, container, false);
        TextView chapterOrQuestion = itemView.findViewById(R.id.chapterOrQuestion);
        chapterOrQuestion.setText(R.string.question);

        TextView numberView = itemView.findViewById(R.id.number);
        TextView titleView = itemView.findViewById(R.id.title);
        TextView contentView = itemView.findViewById(R.id.content);
        TextView referencesView = itemView.findViewById(R.id.references);

        // The size comes from the fontSizeKey preference, with the fontSizeDefaultValue resource
        // as fallback; only the content view is resized.
        contentView.setTextSize(preferences.getInt(getString(R.string.fontSizeKey),
                getResources().getInteger(R.integer.fontSizeDefaultValue)));

        ((ObvaliaDao) ServiceLocator.getDatabase().getGreaterObvaliaDao()).loadById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextViewsBinder(numberView, titleView, contentView, referencesView),
                        new FragmentErrorLogger(this));

        return itemView;
    }
}
