/*
 * Builds a view holder over the given view, click handler and item model, whose filter turns any
 * listener set into an empty History, so no entries pass through.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

final class NativeRenderCallback extends BaseViewHolder {
   NativeRenderCallback(NativeAdRendererImpl renderer, View view, CumulativeErrorStorageHost host, ClickHandler clickHandler, ItemModel itemModel) {
      super(view, null, clickHandler, itemModel);
   }

   @Override
   public final History filter(Set<ListenerEntry<EventCallback>> stack) {
      return new History(Collections.emptySet());
   }
}
