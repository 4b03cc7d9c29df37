/*
 * Tracks a selection as a state code plus anchor and focus positions, where -1 means no position.
 */
package unnamed;

import java.util.Objects;

public class SelectionState2 {

  /**
   * reset is called so that a fresh instance starts with the same values that reset gives.
   */
  public static SelectionState2 create() {
    SelectionState2 newState = new SelectionState2();
    newState.reset();
    return newState;
  }

  public void reset() {
    state = -16777217;
    anchor = -1;
    focus = -1;
  }

  public int getState() {
    return state;
  }

  public int getAnchor() {
    return anchor;
  }

  public int getFocus() {
    return focus;
  }

  /**
   * Setting any state clears anchor and focus, so no stale positions carry over into the new
   * state.
   */
  public void setState(int state) {
    anchor = -1;
    focus = -1;
    this.state = state;
  }

  public void setNone() {
    state = 0;
    anchor = -1;
    focus = -1;
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test also returns false for null before the identity check runs.
    if (!(other instanceof SelectionState2)) return false;
    if (this == other) {
      return true;
    }
    return (state == ((SelectionState2) other).state) &&
            (anchor == ((SelectionState2) other).anchor) &&
            (focus == ((SelectionState2) other).focus);
  }

  @Override
  public int hashCode() {
    // The hash uses the same three fields as equals, so equal states hash alike.
    return Objects.hash(state, anchor, focus);
  }

  private int state;

  private int anchor;

  private int focus;
}
