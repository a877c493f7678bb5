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

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the brief obvalia questions, one row for each result of the query below.
 */
public class SymbolOfFaithDialog extends b.l.a.c_2 {

    public static final int INITIAL_PAGE = 0;
    public final String tag = SymbolOfFaithDialog.class.getSimpleName();
    public ViewPager viewPager;
    public AlertDialog dialog;

    @Override
    public Dialog A0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = k().getLayoutInflater();
        View dialogView = layoutInflater
                .inflate(R.layout.symbol_of_faith_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(k());
        // toLowerCase() without a locale follows the device default, which decides how the
        // obvalia name is cased in the title.
        builder.setTitle(D(R.string.questions_of)
                + " " + D(R.string.brief_obvalia).toLowerCase());
        builder.setPositiveButton(R.string.close, DismissDialogClickListener.INSTANCE);
        // dialog is assigned before the query starts, so handlers that run later can reach it.
        dialog = builder.setView(dialogView).create();

        // Not searched in dialogView; the pager comes from k()'s view tree, not from the dialog
        // layout.
        viewPager = k().findViewById(R.id.view_pager);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(k()));
        // The adapter starts with an empty list; rows appear only after the query below yields.
        QuestionAdapter adapter = new QuestionAdapter();
        recyclerView.setAdapter(adapter);

        BriefObvaliaDaoImpl dao = (BriefObvaliaDaoImpl) b.s.m.d().j();
        // DISTINCT applies to the whole (title, id, number) row, not to title alone, so rows that
        // share a title but differ in id are all kept.
        b.u.i query = b.u.i.t("SELECT DISTINCT(title), id, number FROM BriefObvalia ORDER BY id", 0);
        BriefObvaliaListQuery listQuery = new BriefObvaliaListQuery(dao, query);
        new e.a.p.d.d.d_2<>(listQuery)
                .g(e.a.r.a_2.b)
                .c(e.a.l.a.a_2.a())
                .d(new AddItemsConsumer(adapter), new CreateDialogErrorLogger(this));

        return dialog;
    }

    /**
     * Holds rows in query order; positions index straight into questions.
     */
    public class QuestionAdapter extends RecyclerView.e_2 {

        public List<BriefObvalia> questions = new ArrayList<>();

        @Override
        public RecyclerView.z e(ViewGroup parent, int viewType) {
            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.symbol_of_faith_dialog_item, parent, false);
            return new QuestionViewHolder(itemLayoutView);
        }

        @Override
        public void d(RecyclerView.z viewHolder, final int position) {
            QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
            holder.titleView.setText(questions.get(position).getTitle());
            // A question string "Question" and number 3 give "QUESTION 3".
            holder.numberView.setText(D(R.string.question)
                    .toUpperCase() + " " + questions.get(position).getNumber());
            // position is fixed at bind time and handed to the listener along with this adapter.
            holder.itemView.setOnClickListener(new ObvaliaItemClickListener(this, position));
        }

        @Override
        public int a() {
            return questions.size();
        }

        public class QuestionViewHolder extends RecyclerView.z {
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
