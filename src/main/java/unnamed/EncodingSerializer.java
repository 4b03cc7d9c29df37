/*
 * Encodes an event by sanitizing its property map and then passing that map to the Encoder;
 * onEvent ignores events.
 */
package unnamed;

import java.util.Map;

public final class EncodingSerializer
    implements Tracker {

  private final Encoder encoder;
  private final Sanitizer sanitizer;

  @Override
  public final void onEvent(Event event) {
  }

  @Override
  public final String encode(Event event) {
    Encoder scriptEncoder = encoder;
    Map<String, String> props = event.getProperties();
    // Sanitizing comes first, so the encoder only sees the map after the Sanitizer has run.
    sanitizer.sanitize(props);
    return scriptEncoder.encode(props);
  }

  public EncodingSerializer(Encoder encoder,
                            Sanitizer sanitizer) {
    this.encoder = encoder;
    this.sanitizer = sanitizer;
  }
}
