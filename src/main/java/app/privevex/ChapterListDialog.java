/*
 * Builds a dialog that lists one row per PriveVex chapter and moves the activity's view pager to
 * the chosen one. onCreateDialog returns the dialog with an empty ChapterAdapter, and
 * ChapterListHandler appends the query's rows on the main thread once the io-thread read finishes.
 * A tap runs ChapterClickListener, and its result reaches ChapterSelectHandler, which reaches the
 * viewPager and dialog fields through the adapter's listDialog reference to change page and
 * dismiss.
 */
package app.privevex;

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
import br.com.welviro.sfipb.confession_of_faith.PriveVex;
import br.com.welviro.sfipb.core.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChapterListDialog extends DialogFragment {

    /**
     * DialogErrorHandler and ChapterClickErrorHandler use this as their log tag.
     */
    public final String tag = ChapterListDialog.class.getSimpleName();
    /**
     * Both fields are set in onCreateDialog and read by ChapterSelectHandler. viewPager is looked
     * up in the activity, so it is null if the activity's layout has no view_pager.
     */
    public ViewPager viewPager;
    public AlertDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View dialogView = layoutInflater
                .inflate(R.layout.symbol_of_faith_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.chapters_of)
                + " " + getString(R.string.confession_of_faith).toLowerCase());
        // The close button uses the shared DismissClickListener, which only dismisses.
        builder.setPositiveButton(R.string.close, DismissClickListener.INSTANCE);
        dialog = builder.setView(dialogView).create();

        viewPager = getActivity().findViewById(R.id.view_pager);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ChapterAdapter adapter = new ChapterAdapter();
        recyclerView.setAdapter(adapter);

        PriveVexDaoImpl dao = (PriveVexDaoImpl) ServiceLocator.getDatabase().getPriveVexDao();
        // Returns one row per title, in id order; SQLite takes the columns outside the grouping,
        // such as number and content, from one row of each group. The 0 is the bind argument
        // count.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PriveVex GROUP BY title ORDER BY id", 0);
        PriveVexListQuery listQuery = new PriveVexListQuery(dao, query);
        // PriveVexListQuery runs on an io thread, and ChapterListHandler receives the list on the
        // main thread, where adapter changes are allowed. DialogErrorHandler logs any failure.
        Single.fromCallable(listQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterListHandler(adapter), new DialogErrorHandler(this));

        return dialog;
    }

    public class ChapterAdapter extends RecyclerView.Adapter {

        // Enclosing dialog, reached by the click handlers
        public final ChapterListDialog listDialog = ChapterListDialog.this;

        /**
         * ChapterListHandler appends to this list, and ChapterClickListener reads it by position.
         */
        public List<PriveVex> chapters = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.symbol_of_faith_dialog_item, parent, false);
            return new ChapterViewHolder(itemLayoutView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            ChapterViewHolder holder = (ChapterViewHolder) viewHolder;
            holder.titleView.setText(chapters.get(position).getTitle());
            // The label is the upper-cased chapter string, a space and the row's number; for
            // example, number 3 makes it end in " 3".
            holder.numberView.setText(getString(R.string.chapter)
                    .toUpperCase() + " " + chapters.get(position).getNumber());
            // A new listener on each bind carries the current position, so a recycled view points
            // at the row it shows.
            holder.itemView.setOnClickListener(new ChapterClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return chapters.size();
        }

        public class ChapterViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public TextView titleView;
            public TextView numberView;

            public ChapterViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                this.titleView = itemView.findViewById(R.id.title);
                this.numberView = itemView.findViewById(R.id.number);
            }

        }

    }

}
