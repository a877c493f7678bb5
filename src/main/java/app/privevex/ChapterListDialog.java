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

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the confession's chapters. Tapping one pages the host's pager to that chapter's first row
 * and closes the dialog.
 */
public class ChapterListDialog extends b.l.a.c_2 {

    public static final int INITIAL_PAGE = 0;
    public final String tag = ChapterListDialog.class.getSimpleName();
    public ViewPager viewPager;
    public AlertDialog dialog;

    @Override
    public Dialog A0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = k().getLayoutInflater();
        View dialogView = layoutInflater
                .inflate(R.layout.symbol_of_faith_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(k());
        builder.setTitle(D(R.string.chapters_of)
                + " " + D(R.string.confession_of_faith).toLowerCase());
        builder.setPositiveButton(R.string.close, DismissClickListener.INSTANCE);
        // dialog is set before the query starts, so ChapterSelectHandler can dismiss it.
        dialog = builder.setView(dialogView).create();

        // Searched outside dialogView; ChapterSelectHandler moves this pager.
        viewPager = k().findViewById(R.id.view_pager);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(k()));
        ChapterAdapter adapter = new ChapterAdapter();
        recyclerView.setAdapter(adapter);

        PriveVexDaoImpl dao = (PriveVexDaoImpl) b.s.m.d().k();
        // GROUP BY title keeps one row per distinct title. id and number come from whichever row
        // SQLite keeps for each group, and ORDER BY id sorts those rows.
        b.u.i query = b.u.i.t("SELECT * FROM PriveVex GROUP BY title ORDER BY id", 0);
        PriveVexListQuery listQuery = new PriveVexListQuery(dao, query);
        new e.a.p.d.d.d_2<>(listQuery)
                .g(e.a.r.a_2.b)
                .c(e.a.l.a.a_2.a())
                .d(new ChapterListHandler(adapter), new DialogErrorHandler(this));

        return dialog;
    }

    public class ChapterAdapter extends RecyclerView.e_2 {

        // Enclosing dialog, reached by the click handlers
        public final ChapterListDialog listDialog = ChapterListDialog.this;

        /**
         * Filled by ChapterListHandler; positions index straight into it.
         */
        public List<PriveVex> chapters = new ArrayList<>();

        @Override
        public RecyclerView.z e(ViewGroup parent, int viewType) {
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.symbol_of_faith_dialog_item, parent, false);
            return new ChapterViewHolder(itemLayoutView);
        }

        @Override
        public void d(RecyclerView.z viewHolder, final int position) {
            ChapterViewHolder holder = (ChapterViewHolder) viewHolder;
            holder.titleView.setText(chapters.get(position).getTitle());
            // A chapter string "Chapter" and number 3 give "CHAPTER 3".
            holder.numberView.setText(D(R.string.chapter)
                    .toUpperCase() + " " + chapters.get(position).getNumber());
            // Each bind creates a new listener that captures this position and adapter.
            holder.itemView.setOnClickListener(new ChapterClickListener(this, position));
        }

        @Override
        public int a() {
            return chapters.size();
        }

        public class ChapterViewHolder extends RecyclerView.z {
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
