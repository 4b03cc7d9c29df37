/*
 * Enumerates two color spaces, SRGB and DISPLAY_P3.
 */
package unnamed;

public enum ColorSpace {
  SRGB,
  DISPLAY_P3
}
