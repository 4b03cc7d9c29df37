/*
 * Holds an ad view created from a Context with a zero second argument, rejects a null Context, and
 * exposes the inherited adView's video controller.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public final class PublisherAdViewHolder extends y1 {
    public PublisherAdViewHolder(@RecentlyNonNull Context context) {
        super(context, 0);
        Preconditions2.checkNotNull(context, "Context cannot be null");
    }

    @RecentlyNonNull
    public final Flag2 getVideoController() {
        return this.adView.getVideoController();
    }
}
