/*
 * A drawable container that keeps one state set per child and, on each state change, shows the
 * first child whose set matches the current state, falling back to a wildcard match. The state
 * sets live in a ConstantState that can be shared by drawables created from it. mutate() clones
 * them once, so later edits stay private to one drawable. extractStateSet turns XML attributes
 * into such a set.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

/** A drawable container that shows the child whose state set matches the current state. */
@SuppressLint("RestrictedAPI")
class StatefulDrawable extends DrawableContainerBase {
  /**
   * Typed reference to the container state, updated only when setConstantState receives a
   * ConstantState.
   */
  private ConstantState constantState;
  /**
   * Ensures the state sets are cloned at most once per drawable.
   */
  private boolean mutated;

  @Override
  void setConstantState(DrawableContainerBase.ContainerState state) {
    super.setConstantState(state);
    if (state instanceof ConstantState) {
      this.constantState = (ConstantState) state;
    }
  }

  @Override
  ConstantState newConstantState() {
    // The new state copies the current one with null resources, so it shares the same stateSets
    // array reference.
    return new ConstantState(this.constantState, this, null);
  }

  /**
   * Each attribute other than id, drawable or an unresolved one (resource 0) becomes a state: its
   * resource id when the boolean value is true, the negated id when false, which StateSet reads as
   * a state that must be absent. Example: state_pressed=true, drawable, state_enabled=false gives
   * {pressed, -enabled}. The array is sized for every attribute and then trimmed to the j entries
   * filled.
   */
  int[] extractStateSet(AttributeSet attrs) {
    int j = 0;
    int count = attrs.getAttributeCount();
    int[] states = new int[count];
    int i = 0;
    while (i < count) {
      int attrResId = attrs.getAttributeNameResource(i);
      if (attrResId == 0
          || attrResId == android.R.attr.id
          || attrResId == android.R.attr.drawable) {
        i++;
      } else {
        int state;
        if (attrs.getAttributeBooleanValue(i, false)) {
          state = attrResId;
        } else {
          state = -attrResId;
        }
        states[j] = state;
        j++;
        i++;
      }
    }
    return StateSet.trimStateSet(states, j);
  }

  @Override
  public void applyTheme(Resources.Theme theme) {
    super.applyTheme(theme);
    onStateChange(getState());
  }

  @Override
  public Drawable mutate() {
    // Clones only when the base mutate returns this drawable and this has not happened before,
    // after which the state sets belong to this drawable alone.
    if (!this.mutated && super.mutate() == this) {
      this.constantState.cloneStateSets();
      this.mutated = true;
    }
    return this;
  }

  /**
   * Wraps the given state in a new ConstantState owned by this drawable, with res, then selects a
   * child for the current state at once.
   */
  StatefulDrawable(ConstantState constantState, Resources res) {
    setConstantState(new ConstantState(constantState, this, res));
    onStateChange(getState());
  }

  /**
   * Uses the given state as is, and unlike the other constructor makes no initial child selection.
   */
  StatefulDrawable(ConstantState state) {
    if (state != null) {
      setConstantState(state);
    }
  }

  @Override
  public boolean isStateful() {
    // Always stateful, so state changes reach onStateChange.
    return true;
  }

  @Override
  protected boolean onStateChange(int[] stateSet) {
    boolean changed = super.onStateChange(stateSet);
    // The first matching child wins, so the order in which children are added matters. Example:
    // with child sets {pressed} and {} and current state {enabled}, child 0 fails and child 1
    // matches, since an empty set matches any state. If even the wildcard finds nothing, -1 goes
    // to selectDrawable as is.
    int idx = this.constantState.indexOfStateSet(stateSet);
    if (idx < 0) {
      idx = this.constantState.indexOfStateSet(StateSet.WILD_CARD);
    }
    return selectDrawable(idx) || changed;
  }

  static class ConstantState extends DrawableContainerBase.ContainerState {

    /**
     * One state set per child, at the same index as the container's child.
     */
    int[][] stateSets;

    ConstantState(ConstantState orig, StatefulDrawable owner, Resources res) {
      super(orig, owner, res);
      if (orig != null) {
        // Shares the original's array until cloneStateSets gives this state its own copies.
        this.stateSets = orig.stateSets;
      } else {
        this.stateSets = new int[getCapacity()][];
      }
    }

    @Override
    public void setCapacity(int oldCapacity, int newCapacity) {
      super.setCapacity(oldCapacity, newCapacity);
      int[][] nstateSets = new int[newCapacity][];
      // Keeps the first oldCapacity entries, and the new slots start null.
      System.arraycopy(this.stateSets, 0, nstateSets, 0, oldCapacity);
      this.stateSets = nstateSets;
    }

    @Override
    void cloneStateSets() {
      int[][] startStateSets = this.stateSets;
      int[][] finalStateSets = new int[startStateSets.length][];
      for (int i = startStateSets.length - 1; i >= 0; i--) {
        // Each inner array is cloned, so edits here cannot reach other drawables that shared the
        // old arrays. Null entries stay null.
        finalStateSets[i] = this.stateSets[i] != null ? this.stateSets[i].clone() : null;
      }
      this.stateSets = finalStateSets;
    }

    int addStateSet(int[] stateSet, Drawable drawable) {
      int pos = addChild(drawable);
      // The state set is stored at the index the container assigned to the drawable, keeping the
      // two arrays parallel.
      this.stateSets[pos] = stateSet;
      return pos;
    }

    int indexOfStateSet(int[] stateSet) {
      int[][] stateSets = this.stateSets;
      // Only the first getChildCount entries are checked, not the whole capacity.
      int N = getChildCount();
      for (int i = 0; i < N; i++) {
        if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
          return i;
        }
      }
      return -1;
    }

    @Override
    public Drawable newDrawable() {
      // The copying constructor gives each new drawable its own ConstantState, which still shares
      // this state's stateSets array.
      return new StatefulDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
      return new StatefulDrawable(this, res);
    }
  }
}
