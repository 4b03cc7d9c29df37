/*
 * CornerSize that adds a fixed offset to another provider's corner size, with the result clamped
 * so it never drops below zero.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdgeTreatment implements CornerSize {

  private final CornerSize delegate;
  private final float offset;

  /**
   * Unwraps nested instances and sums their offsets. For example, wrapping an offset of 2 around
   * OffsetEdgeTreatment(3, base) stores an offset of 5 around base, so no chain ever nests.
   */
  public OffsetEdgeTreatment(float offset, CornerSize edgeTreatment) {
    // Collapse nested offsets into a single wrapper around the innermost provider.
    while (edgeTreatment instanceof OffsetEdgeTreatment) {
      offset += ((OffsetEdgeTreatment) edgeTreatment).offset;
      edgeTreatment = ((OffsetEdgeTreatment) edgeTreatment).delegate;
    }

    this.delegate = edgeTreatment;
    this.offset = offset;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Clamps at zero: a delegate size of 4 with an offset of -6 gives max(0, -2), which is 0.
    return Math.max(0f, delegate.getCornerSize(bounds) + offset);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OffsetEdgeTreatment)) {
      return false;
    }

    OffsetEdgeTreatment that = (OffsetEdgeTreatment) o;
    // Equality compares the collapsed form, so (2 around (3 around base)) equals (5 around base).
    return delegate.equals(that.delegate) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    // The offset is boxed to a Float, and its hash is combined with the delegate's.
    return Arrays.hashCode(new Object[] {delegate, offset});
  }
}
