/*
 * Holds a key and a value as strings plus start and end longs, all public and final.
 */
package unnamed;

public final class MediaEntry {

  public final String key;

  public final String value;

  public final long start;

  public final long end;

  public MediaEntry(String key, String value, long start, long end) {
    this.key = key;
    this.value = value;
    this.start = start;
    this.end = end;
  }
}
