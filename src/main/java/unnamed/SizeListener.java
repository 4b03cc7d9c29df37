package unnamed;

/**
 * Receives the width and height each time a new size is reported.
 */
public interface SizeListener {
  /**
   * Called with a new size.
   *
   * @param width the width.
   * @param height the height.
   */
  void onSizeChanged(int width, int height);
}
