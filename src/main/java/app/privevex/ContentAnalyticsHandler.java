/*
 * Logs a select_content analytics event for a shown PriveVex item, built from its number, its
 * title and its content up to the first period.
 */
package app.privevex;

import android.os.Bundle;

import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.confession_of_faith.PriveVex;
import br.com.welviro.sfipb.confession_of_faith.PriveVexFragment;

import io.reactivex.functions.Consumer;

public final class ContentAnalyticsHandler implements Consumer {
    public final PriveVexFragment fragment;

    public ContentAnalyticsHandler(PriveVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object itemObject) {
        PriveVex item = (PriveVex) itemObject;
        Bundle bundle = new Bundle();
        // Splitting on a literal period keeps the text before the first period, or the whole
        // content when there is none. For example, number 4 with content "On faith. More" gives "4
        // - On faith".
        bundle.putString("item_id", item.getNumber() + " - " + item.getContent().split("\\.")[0]);
        bundle.putString("item_name", item.getTitle() + " - " + item.getContent().split("\\.")[0]);
        bundle.putString("content_type", fragment.getContext().getString(R.string.confession_of_faith));
        fragment.analytics.logEvent("select_content", bundle);
    }
}
