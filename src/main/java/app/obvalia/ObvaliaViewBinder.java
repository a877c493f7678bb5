/*
 * Fills four text views from one BriefObvalia: number as text, title and references as given, and
 * content parsed as HTML so its markup shows as styled text.
 */
package app.obvalia;

import android.text.Html;
import android.widget.TextView;

import br.com.welviro.sfipb.brief_obvalia.BriefObvalia;

import io.reactivex.functions.Consumer;

public final class ObvaliaViewBinder implements Consumer {
    public final TextView contentView;
    public final TextView numberView;
    public final TextView referencesView;
    public final TextView titleView;

    public ObvaliaViewBinder(TextView numberView, TextView titleView, TextView contentView, TextView referencesView) {
        this.numberView = numberView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.referencesView = referencesView;
    }

    @Override
    public final void accept(Object t) {
        BriefObvalia briefObvalia = (BriefObvalia) t;
        // String.valueOf turns e.g. 7 into "7"; passing the int itself would make setText treat it
        // as a string resource id.
        this.numberView.setText(String.valueOf(briefObvalia.getNumber()));
        this.titleView.setText(briefObvalia.getTitle());
        this.contentView.setText(Html.fromHtml(briefObvalia.getContent()));
        this.referencesView.setText(briefObvalia.getReferences());
    }
}
