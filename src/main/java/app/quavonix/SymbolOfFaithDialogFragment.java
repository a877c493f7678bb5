/*
 * Builds an AlertDialog with a list of rows loaded off the main thread. onCreateDialog creates the
 * dialog, finds the host activity's pager, attaches an empty QuestionAdapter and starts the query.
 * ListUpdateConsumer later fills the adapter on the main thread. Row handlers reach this
 * fragment's dialog and pager fields through the adapter's getFragment. Query errors are only
 * logged.
 */
package app.quavonix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.viewpager.widget.ViewPager;

import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.core.ServiceLocator;
import br.com.welviro.sfipb.greater_obvalia.GreaterObvalia;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing one row per obvalia question. Tapping a row turns the pager to that question's
 * first entry and closes the dialog.
 */
public class SymbolOfFaithDialogFragment extends DialogFragment {

    public final String TAG = SymbolOfFaithDialogFragment.class.getSimpleName();

    /**
     * Both fields are assigned in onCreateDialog and read later by PageSelectConsumer to move the
     * pager and close the dialog.
     */
    public AlertDialog dialog;
    public ViewPager pager;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.symbol_of_faith_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The title joins two strings with a space and lowercases the second, so "A" and "B C"
        // give "A b c".
        String title = getString(R.string.questions_of) +
                ' ' + getString(R.string.greater_obvalia).toLowerCase();
        builder.setTitle(title);
        builder.setPositiveButton(R.string.close, DismissClickListener.INSTANCE);
        dialog = builder
                .setView(dialogView)
                .create();

        // The pager is not part of dialogView. It must be reachable through getActivity() under the
        // view_pager id before any row is clicked.
        pager = getActivity().findViewById(R.id.view_pager);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        QuestionAdapter adapter = new QuestionAdapter();
        recyclerView.setAdapter(adapter);

        ObvaliaDao dao = (ObvaliaDao) ServiceLocator.getDatabase().getGreaterObvaliaDao();
        // GROUP BY title keeps one row per title, and ORDER BY id sorts those groups. For a bare
        // column in a group, SQLite picks which row's values are reported. The query takes no
        // arguments, hence the 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GreaterObvalia GROUP BY title ORDER BY id", 0);
        // The query runs on the io scheduler and delivers on the main thread, because
        // ListUpdateConsumer changes the adapter and its views.
        Single.fromCallable(new QueryAllCallable(dao, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ListUpdateConsumer(adapter), new DialogErrorLogger(this));

        return dialog;
    }

    public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

        /**
         * items starts empty, so the list shows nothing until the query result is appended.
         */
        public List<GreaterObvalia> items = new ArrayList<>();

        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.symbol_of_faith_dialog_item, parent, false);
            return new QuestionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(QuestionViewHolder holder, int position) {
            // Each bind installs a new click listener carrying this position, which replaces the
            // listener a recycled view had before.
            holder.titleView.setText(items.get(position).getTitle());
            holder.numberView.setText(getString(R.string.question).toUpperCase() +
                    ' ' + items.get(position).getNumber());
            holder.itemView.setOnClickListener(
                    new QuestionClickListener(QuestionAdapter.this, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Gives consumers that hold only the adapter access to the enclosing fragment's TAG, pager
         * and dialog.
         */
        SymbolOfFaithDialogFragment getFragment() {
            return SymbolOfFaithDialogFragment.this;
        }

        public class QuestionViewHolder extends RecyclerView.ViewHolder {

            public View itemView;
            public TextView titleView;
            public TextView numberView;

            public QuestionViewHolder(View itemView) {
                super(itemView);

                /* Assign views */
                this.itemView = itemView;
                titleView = itemView.findViewById(R.id.title);
                numberView = itemView.findViewById(R.id.number);
            }
        }
    }
}
