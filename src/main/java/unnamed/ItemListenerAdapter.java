/*
 * Forwards each event to ItemHost.access$000 with its owner, its fixed index and the sink,
 * dropping the event object and passing null in its place.
 */
package unnamed;

final class ItemListenerAdapter implements ItemListener {
  final ItemHost owner;
  final int index;

  @Override
  public final void onEvent(EventSink paramEventSink, Object paramObject) { ItemHost.access$000(this.owner, this.index, paramEventSink, null); }

  ItemListenerAdapter(ItemHost paramItemHost, int paramInt) {
    this.owner = paramItemHost;
    this.index = paramInt;
  }
}
