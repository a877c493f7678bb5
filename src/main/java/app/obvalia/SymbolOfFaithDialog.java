/*
 * Builds a dialog that lists BriefObvalia rows from the database and lets the user jump to one in
 * the activity's view pager. onCreateDialog inflates the layout, attaches an empty QuestionAdapter
 * to a RecyclerView and returns the dialog at once. The query runs on an io thread, and its list
 * reaches AddItemsConsumer on the main thread, so rows appear after the dialog is already built.
 * Each bound row gets an ObvaliaItemClickListener holding the adapter and the row position, and
 * the adapter exposes the enclosing dialog so those listeners can reach viewPager and dialog.
 */
package app.obvalia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.brief_obvalia.BriefObvalia;
import br.com.welviro.sfipb.core.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the brief obvalia questions, one row for each result of the query below.
 */
public class SymbolOfFaithDialog extends DialogFragment {

    /**
     * Simple class name, kept public for use as a log tag.
     */
    public final String tag = SymbolOfFaithDialog.class.getSimpleName();
    /**
     * Both fields are null until onCreateDialog runs. They are public so code holding the adapter
     * can move the pager and dismiss the dialog.
     */
    public ViewPager viewPager;
    public AlertDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // The null parent is fine because setView on the builder attaches the view, so no root
        // layout params apply.
        View dialogView = layoutInflater
                .inflate(R.layout.symbol_of_faith_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // toLowerCase() without a locale follows the device default, which decides how the
        // obvalia name is cased in the title.
        builder.setTitle(getString(R.string.questions_of)
                + " " + getString(R.string.brief_obvalia).toLowerCase());
        // A shared instance serves the close button instead of a new listener per dialog.
        builder.setPositiveButton(R.string.close, DismissDialogClickListener.INSTANCE);
        dialog = builder.setView(dialogView).create();

        // Not searched in dialogView; the pager comes from the activity's view tree, not from the dialog
        // layout.
        viewPager = getActivity().findViewById(R.id.view_pager);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty, so getItemCount is 0 until the query result is added.
        QuestionAdapter adapter = new QuestionAdapter();
        recyclerView.setAdapter(adapter);

        // The cast reaches ObvaliaRoomDao's query support; it throws ClassCastException if
        // getBriefObvaliaDao returns another type.
        ObvaliaRoomDao dao = (ObvaliaRoomDao) ServiceLocator.getDatabase().getBriefObvaliaDao();
        // The 0 is the count of bind arguments, since the SQL has no placeholders. DISTINCT
        // applies to the whole (title, id, number) row, not to title alone, so rows with the same
        // title but different ids are each listed, in id order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT(title), id, number FROM BriefObvalia ORDER BY id", 0);
        QueryCatechismsCallable listQuery = new QueryCatechismsCallable(dao, query);
        // subscribeOn keeps the database read off the main thread, and observeOn returns the list
        // to the main thread, where the adapter may be changed. An error is handed to
        // CreateDialogErrorLogger rather than thrown.
        Single.fromCallable(listQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddItemsConsumer(adapter), new CreateDialogErrorLogger(this));

        return dialog;
    }

    public class QuestionAdapter extends RecyclerView.Adapter {

        // Enclosing dialog, reached by the click handlers
        public final SymbolOfFaithDialog symbolOfFaithDialog = SymbolOfFaithDialog.this;

        /**
         * The adapter never fills this list itself; it is public so the query result consumer can
         * append to it.
         */
        public List<BriefObvalia> questions = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.symbol_of_faith_dialog_item, parent, false);
            return new QuestionViewHolder(itemLayoutView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
            holder.titleView.setText(questions.get(position).getTitle());
            // The label is the upper-cased question string, a space and the row's number; for
            // example, number 5 makes the label end in " 5".
            holder.numberView.setText(getString(R.string.question)
                    .toUpperCase() + " " + questions.get(position).getNumber());
            // A new listener is made on every bind, so a recycled view carries the position of the
            // row it now shows.
            holder.itemView.setOnClickListener(new ObvaliaItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }

        public class QuestionViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public TextView titleView;
            public TextView numberView;

            public QuestionViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                this.titleView = itemView.findViewById(R.id.title);
                this.numberView = itemView.findViewById(R.id.number);
            }

        }

    }

}
