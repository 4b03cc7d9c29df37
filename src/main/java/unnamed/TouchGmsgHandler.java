/*
 * Parses the tx, ty and td string parameters of a message as integers and passes them as x, y and
 * duration to the provider's touch handler. A single shared instance comes from INSTANCE.
 */
package unnamed;

import java.util.Map;

/** Forwards the touch parameters of a gmsg to the touch handler. */
final class TouchGmsgHandler implements Listener2 {

  static final Listener2 INSTANCE = new TouchGmsgHandler();

  private TouchGmsgHandler() {}

  @Override
  public final void handle(Object object, Map parameters) {
    CvProvider provider = (CvProvider) object;
    Listener2<Host> instance = MessageRouter.instance;
    String x = (String) parameters.get("tx");
    String y = (String) parameters.get("ty");
    String s = (String) parameters.get("td");
    // Integer.parseInt throws NumberFormatException for a missing or non-numeric value, so any bad
    // parameter only logs a warning. When provideComponent returns null, nothing is delivered.
    try {
      int x2 = Integer.parseInt(x);
      int y2 = Integer.parseInt(y);
      int duration = Integer.parseInt(s);
      ClickSource event = provider.provideComponent();
      if (event != null) {
        event.getTouchHandler().onTouch(x2, y2, duration);
      }
    } catch (NumberFormatException e) {
      Logger2.warn("Could not parse touch parameters from gmsg.");
    }
  }
}
