/*
 * Success callback for a page's loadById. It writes one entry into the four views given at
 * construction, on the thread the Single delivers on, which the fragment sets to the main thread.
 */
package app.quavonix;

import android.text.Html;
import android.widget.TextView;

import br.com.welviro.sfipb.greater_obvalia.GreaterObvalia;

import io.reactivex.functions.Consumer;

public final class TextViewsBinder implements Consumer {
    public final TextView numberView;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView referencesView;

    public TextViewsBinder(TextView numberView, TextView titleView, TextView contentView, TextView referencesView) {
        this.numberView = numberView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.referencesView = referencesView;
    }

    @Override
    public final void accept(Object p) {
        GreaterObvalia obvalia = (GreaterObvalia) p;
        numberView.setText(String.valueOf(obvalia.getNumber()));
        titleView.setText(obvalia.getTitle());
        // The content is parsed as HTML so its markup shows as styled text; the other fields are
        // set as plain strings.
        contentView.setText(Html.fromHtml(obvalia.getContent()));
        referencesView.setText(obvalia.getReferences());
    }
}
