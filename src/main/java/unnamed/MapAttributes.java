/*
 * Keeps the given attribute map by reference; it adds no methods.
 */
package unnamed;

import java.util.Map;

public final class MapAttributes implements AttributesImpl {

  private final Map<String, Object> attributes;

  public MapAttributes(Map<String, Object> attributes) {
    this.attributes = attributes;
  }

}
