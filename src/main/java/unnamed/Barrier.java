/*
 * Keeps a barrier against one side of its held widgets by adding constraints to a LinearSystem.
 * Each counted widget's anchor on that side bounds the barrier and pulls on it through an
 * equality, and the barrier is then pinned to the parent. barrierType picks the side by anchors
 * index (0 left, 1 right, 2 top, 3 bottom) and also drives applyBarrierFlags.
 */
package unnamed;

/**
 * A barrier keeps its position at one side of a set of widgets, for instance at the right side of
 * the rightmost of several buttons.
 */
public class Barrier extends ChildList {

  /**
   * Values outside 0 to 3 make updateConstraints stop right after creating anchor variables, and
   * make applyBarrierFlags mark nothing.
   */
  private int barrierType = 0;
  /**
   * When false, updateConstraints skips every held item whose isBarrierWidget returns false.
   */
  private boolean allowsGoneWidgets = true;
  private int margin = 0;

  /**
   * The relaxed-mode scan and the strength are settled before the per-widget loop, since every
   * bound and equality added there uses them.
   */
  @Override
  public void updateConstraints(LinearSystem system) {
    anchors[0] = leftAnchor;
    anchors[2] = topAnchor;
    anchors[1] = rightAnchor;
    anchors[3] = bottomAnchor;
    for (int i = 0; i < anchors.length; i++) {
      anchors[i].solverVariable = system.createObjectVariable(anchors[i]);
    }
    if (barrierType < 0 || barrierType >= 4) {
      return;
    }
    ConstraintAnchor barrierAnchor = anchors[barrierType];
    boolean useRelaxedMode = false;
    for (int i = 0; i < size; i++) {
      ConstraintWidget widget = items[i];

      if (!allowsGoneWidgets && !widget.isBarrierWidget()) {
        continue;
      }
      // A single widget that fills its space along the barrier's axis and is anchored on both
      // sides relaxes the bounds for all widgets.
      if ((barrierType == 0 || barrierType == 1)
          && widget.getHorizontalDimensionBehaviour()
          == DimensionBehaviour.MATCH_CONSTRAINT
          && widget.leftAnchor.target != null
          && widget.rightAnchor.target != null) {
        useRelaxedMode = true;
        break;
      }
      if ((barrierType == 2 || barrierType == 3)
          && widget.getVerticalDimensionBehaviour()
          == DimensionBehaviour.MATCH_CONSTRAINT
          && widget.topAnchor.target != null
          && widget.bottomAnchor.target != null) {
        useRelaxedMode = true;
        break;
      }
    }
    boolean horizontalConnected = leftAnchor.isConnected() || rightAnchor.isConnected();
    boolean verticalConnected = topAnchor.isConnected() || bottomAnchor.isConnected();
    // The equalities get strength 5 without relaxed mode when the barrier is linked on its own
    // axis, and 4 otherwise.
    boolean allConnected = !useRelaxedMode
        && ((barrierType == 0 && horizontalConnected)
        || (barrierType == 2 && verticalConnected)
        || (barrierType == 1 && horizontalConnected)
        || (barrierType == 3 && verticalConnected));
    // Strength of the equalities that tie the barrier to its widgets.
    int strength;
    if (allConnected) {
      strength = 5;
    } else {
      strength = 4;
    }
    for (int i = 0; i < size; i++) {
      ConstraintWidget widget = items[i];
      if (!allowsGoneWidgets && !widget.isBarrierWidget()) {
        continue;
      }
      SolverVariable variable =
          system.createObjectVariable(widget.anchors[barrierType]);

      widget.anchors[barrierType].solverVariable = variable;
      int extraMargin = 0;
      // A widget anchor that points back at this barrier adds its own margin. For example,
      // barrierType 1, margin 8 and an anchor margin of 4 give addGreaterThan with 12 and an
      // equality offset of 12.
      ConstraintAnchor target = widget.anchors[barrierType].target;
      if (target != null && target.owner == this) {
        extraMargin = widget.anchors[barrierType].margin;
      }
      // Left and top barriers get an upper bound with margin minus extraMargin, while right and
      // bottom barriers get a lower bound with margin plus extraMargin. The equality below always
      // uses the sum.
      if (barrierType == 0 || barrierType == 2) {
        system.addLowerThan(barrierAnchor.solverVariable, variable,
            margin - extraMargin, useRelaxedMode);
      } else {
        system.addGreaterThan(barrierAnchor.solverVariable, variable,
            margin + extraMargin, useRelaxedMode);
      }
      system.addEquality(barrierAnchor.solverVariable, variable,
          margin + extraMargin, strength);
    }
    // Each branch collapses the opposite anchor onto the barrier at strength 8. It then ties the
    // left or top anchor to the parent edge opposite the barrier's side at strength 4, and to the
    // matching edge at strength 0.
    if (barrierType == 0) {
      system.addEquality(rightAnchor.solverVariable, leftAnchor.solverVariable, 0,
          8);
      system.addEquality(leftAnchor.solverVariable, parent.rightAnchor.solverVariable,
          0, 4);
      system.addEquality(leftAnchor.solverVariable, parent.leftAnchor.solverVariable,
          0, 0);
    } else if (barrierType == 1) {
      system.addEquality(leftAnchor.solverVariable, rightAnchor.solverVariable, 0,
          8);
      system.addEquality(leftAnchor.solverVariable, parent.leftAnchor.solverVariable,
          0, 4);
      system.addEquality(leftAnchor.solverVariable, parent.rightAnchor.solverVariable,
          0, 0);
    } else if (barrierType == 2) {
      system.addEquality(bottomAnchor.solverVariable, topAnchor.solverVariable, 0,
          8);
      system.addEquality(topAnchor.solverVariable, parent.bottomAnchor.solverVariable, 0,
          4);
      system.addEquality(topAnchor.solverVariable, parent.topAnchor.solverVariable,
          0, 0);
    } else if (barrierType == 3) {
      system.addEquality(topAnchor.solverVariable, bottomAnchor.solverVariable, 0,
          8);
      system.addEquality(topAnchor.solverVariable, parent.topAnchor.solverVariable, 0,
          4);
      system.addEquality(topAnchor.solverVariable, parent.bottomAnchor.solverVariable, 0,
          0);
    }
  }

  public int getBarrierType() {
    return barrierType;
  }

  public boolean getAllowsGoneWidgets() {
    return allowsGoneWidgets;
  }

  public int getMargin() {
    return margin;
  }

  /**
   * Barrier mode 0 goes to left and right barriers and mode 1 to top and bottom ones.
   */
  protected void applyBarrierFlags() {
    for (int i = 0; i < size; i++) {
      ConstraintWidget widget = items[i];
      if (barrierType == 0 || barrierType == 1) {
        widget.setBarrierMode(0, true);
      } else if (barrierType == 2 || barrierType == 3) {
        widget.setBarrierMode(1, true);
      }
    }
  }

  public void setAllowsGoneWidgets(boolean allowsGoneWidgets) {
    this.allowsGoneWidgets = allowsGoneWidgets;
  }

  public void setMargin(int margin) {
    this.margin = margin;
  }

  public void setBarrierType(int barrierType) {
    this.barrierType = barrierType;
  }

  /**
   * A barrier named b holding w1 and w2 prints as [Barrier] b {w1, w2}.
   */
  @Override
  public String toString() {
    String result = "[Barrier] " + getDebugName() + " {";
    for (int i = 0; i < size; i++) {
      ConstraintWidget widget = items[i];
      if (i > 0) {
        result += ", ";
      }
      result += widget.getDebugName();
    }
    result += "}";
    return result;
  }

  @Override
  public boolean isBarrierWidget() {
    return true;
  }
}
