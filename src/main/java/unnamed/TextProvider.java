package unnamed;

/**
 * Something which can provide a text
 */
public interface TextProvider {
  /**
   * Returns a CharSequence, so callers may get styled text, not only plain strings.
   */
  CharSequence getText();
}
