/*
 * Adapts MessageUpdateListener callbacks to an AdSignalCollector by passing each updated message
 * list, unchanged, to loadItems.
 */
package unnamed;

import java.util.List;

final class ResultForwarder extends MessageUpdateListener {
   final AdSignalCollector forwarder;

   ResultForwarder(AdSignalCollector collector) {
      this.forwarder = collector;
   }

   @Override
   public final void onMessagesUpdated(List<UpdateMessage> messages) {
      this.forwarder.loadItems(messages);
   }
}
