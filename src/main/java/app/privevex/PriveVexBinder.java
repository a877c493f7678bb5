/*
 * Fills the number, title, references and content views of a chapter page from one PriveVex on the
 * main thread. The content's first sentence is shown in bold through Html.fromHtml.
 */
package app.privevex;

import android.text.Html;
import android.widget.TextView;

import br.com.welviro.sfipb.confession_of_faith.PriveVex;

import io.reactivex.functions.Consumer;

public final class PriveVexBinder implements Consumer {
    public final TextView numberView;
    public final TextView titleView;
    public final TextView referencesView;
    public final TextView contentView;

    /**
     * The parameters take references before content, so a caller that passes them the other way
     * round swaps the two texts.
     */
    public PriveVexBinder(TextView numberView, TextView titleView, TextView referencesView, TextView contentView) {
        this.numberView = numberView;
        this.titleView = titleView;
        this.referencesView = referencesView;
        this.contentView = contentView;
    }

    @Override
    public final void accept(Object itemObject) {
        PriveVex priveVex = (PriveVex) itemObject;
        // String.valueOf is needed because setText(int) would treat the number as a resource id.
        this.numberView.setText(String.valueOf(priveVex.getNumber()));
        this.titleView.setText(priveVex.getTitle());
        this.referencesView.setText(priveVex.getReferences());
        String mainContent = priveVex.getContent();
        // "Abc. Def" bolds "Abc." and continues with "Def", skipping the character right after the
        // period; content that ends at its first period is bolded whole.
        int firstPeriod = mainContent.indexOf(".");
        this.contentView.setText(Html.fromHtml("<b>" + mainContent.substring(0, firstPeriod + 1) + "</b> " + mainContent.substring(Math.min(firstPeriod + 2, mainContent.length()))));
    }
}
