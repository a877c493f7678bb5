/*
 * For each BriefObvalia it receives, builds a bundle of its number, title and a localized content
 * type and logs it as a select_content event through the fragment's analytics object.
 */
package app.obvalia;

import android.os.Bundle;

import br.com.welviro.sfipb.R;
import br.com.welviro.sfipb.brief_obvalia.BriefObvalia;
import br.com.welviro.sfipb.brief_obvalia.BriefObvaliaFragment;

import io.reactivex.functions.Consumer;

public final class ItemSelectedAnalyticsConsumer implements Consumer {
    public final BriefObvaliaFragment fragment;

    public ItemSelectedAnalyticsConsumer(BriefObvaliaFragment briefObvaliaFragment) {
        this.fragment = briefObvaliaFragment;
    }

    @Override
    public final void accept(Object t) {
        BriefObvalia briefObvalia = (BriefObvalia) t;
        Bundle bundle = new Bundle();
        // The number goes in as text, e.g. 12 becomes "12". content_type is the localized
        // brief_obvalia string.
        bundle.putString("item_id", String.valueOf(briefObvalia.getNumber()));
        // A null title is stored as is, since Bundle accepts null strings.
        bundle.putString("item_name", briefObvalia.getTitle());
        bundle.putString("content_type", this.fragment.getContext().getString(R.string.brief_obvalia));
        // The event is logged on whatever thread delivers the value; this consumer does no
        // scheduling of its own.
        this.fragment.analytics.logEvent("select_content", bundle);
    }
}
