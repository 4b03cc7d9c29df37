package unnamed;

import android.graphics.Bitmap;

/**
 * An interface for a simple {@link android.graphics.Bitmap} pool that reuses
 * {@link android.graphics.Bitmap}s.
 */
public interface BitmapPool {

  /** Adds the given {@link android.graphics.Bitmap} to the pool. */
  void put(Bitmap bitmap);

  /**
   * Returns a {@link android.graphics.Bitmap} of the given width, height and configuration.
   *
   * @param width The width in pixels of the desired {@link android.graphics.Bitmap}.
   * @param height The height in pixels of the desired {@link android.graphics.Bitmap}.
   * @param config The {@link Bitmap.Config} of the desired {@link android.graphics.Bitmap}.
   */
  Bitmap get(int width, int height, Bitmap.Config config);

  /**
   * Returns a {@link android.graphics.Bitmap} of the given width, height and configuration whose
   * pixels may not be prepared.
   *
   * @param width The width in pixels of the desired {@link android.graphics.Bitmap}.
   * @param height The height in pixels of the desired {@link android.graphics.Bitmap}.
   * @param config The {@link Bitmap.Config} of the desired {@link android.graphics.Bitmap}.
   */
  Bitmap getDirty(int width, int height, Bitmap.Config config);

  /** Clears the pool. */
  void clearMemory();

  /**
   * Trims the pool according to the given level.
   *
   * @param level The level indicating the degree to which memory should be trimmed.
   */
  void trimMemory(int level);
}
