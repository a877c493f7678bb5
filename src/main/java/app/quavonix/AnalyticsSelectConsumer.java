/*
 * Turns an emitted GreaterObvalia into a select_content event, logged through the fragment's
 * analytics field with the greater_obvalia string as content type.
 */
package app.quavonix;

import android.os.Bundle;

import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.greater_obvalia.GreaterObvalia;
import br.com.welviro.sfipb.greater_obvalia.GreaterObvaliaFragment;

import io.reactivex.functions.Consumer;

/**
 * Builds a select_content analytics event for the obvalia entry on a selected page.
 */
public final class AnalyticsSelectConsumer implements Consumer {
    public final GreaterObvaliaFragment fragment;

    public AnalyticsSelectConsumer(GreaterObvaliaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object p) {
        GreaterObvalia obvalia = (GreaterObvalia) p;
        Bundle bundle = new Bundle();
        String itemName;
        // When the number is 99, both id and name get the content's text before its first period,
        // so number 99, title "T" and content "A. B" give item_id "99 - A" and item_name "T - A".
        // Any other number gives item_id as the bare number and item_name as the bare title.
        if (obvalia.getNumber() == 99) {
            bundle.putString("item_id", obvalia.getNumber() + " - " + obvalia.getContent().split("\\.")[0]);
            itemName = obvalia.getTitle() + " - " + obvalia.getContent().split("\\.")[0];
        } else {
            bundle.putString("item_id", String.valueOf(obvalia.getNumber()));
            itemName = obvalia.getTitle();
        }
        bundle.putString("item_name", itemName);
        bundle.putString("content_type", fragment.getContext().getString(R.string.greater_obvalia));
        fragment.analytics.logEvent("select_content", bundle);
    }
}
