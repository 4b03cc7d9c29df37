/*
 * Guideline is a zero-thickness layout widget that has a single anchor on one axis. addToSolver
 * turns its begin offset, end offset or percent into solver constraints against the parent's
 * edges, and resolveMargins reads the solved position back into its bounds.
 */
package unnamed;

public class Guideline extends ConstraintWidget {
    /**
     * A value of -1 in percent, begin or end means unset. The setters keep at most one of the
     * three set.
     */
    protected float percent = -1.0f;
    protected int begin = -1;
    protected int end = -1;
    private ConstraintAnchor anchor = topAnchor;
    private int orientation;
    private int margin;

    /**
     * The default orientation is 0, a horizontal line on topAnchor. Every slot in listAnchors
     * points to the one anchor.
     */
    public Guideline() {
        orientation = 0;
        margin = 0;
        anchors.clear();
        anchors.add(anchor);
        int length = listAnchors.length;
        for (int i = 0; i < length; i++) {
            listAnchors[i] = anchor;
        }
    }

    @Override
    public void addToSolver(LinearSystem system) {
        ConstraintWidget para = (ConstraintWidgetContainer) getParent();
        if (para == null) {
            return;
        }
        ConstraintAnchor back = para.getAnchor(ConstraintAnchor.AnchorType.LEFT);
        ConstraintAnchor endAnchor = para.getAnchor(ConstraintAnchor.AnchorType.RIGHT);
        ConstraintWidget parent = parentWidget;
        // When the parent wraps its content on the guideline's axis, extra weak constraints keep
        // the line inside the parent's edges.
        boolean fromCompute = parent!=null&&parent.dimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // Orientation 0 measures from the parent's top and bottom edges. Any other value keeps
        // left and right.
        if (orientation == 0) {
            back = para.getAnchor(ConstraintAnchor.AnchorType.TOP);
            endAnchor = para.getAnchor(ConstraintAnchor.AnchorType.BOTTOM);
            parent = parentWidget;
            fromCompute =parent!=null&&parent.dimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        if (begin != -1) {
            SolverVariable solverVariable = system.createObjectVariable(anchor);
            // With begin=16, the anchor equals the parent's start edge + 16, at strength 8.
            system.addEquality(solverVariable, system.createObjectVariable(back), begin, 8);
            if (fromCompute) {
                system.addGreaterThan(system.createObjectVariable(endAnchor), solverVariable, 0, 5);
            }
        } else if (end != -1) {
            SolverVariable solverVariable2 = system.createObjectVariable(anchor);
            SolverVariable solverVariable3 = system.createObjectVariable(endAnchor);
            // The offset is negated, so end=16 places the anchor 16 before the parent's far edge.
            system.addEquality(solverVariable2, solverVariable3, -end, 8);
            if (fromCompute) {
                system.addGreaterThan(solverVariable2, system.createObjectVariable(back), 0, 5);
                system.addGreaterThan(solverVariable3, solverVariable2, 0, 5);
            }
        } else if (percent != -1.0f) {
            // Percent is used only when neither begin nor end is set.
            system.addConstraint(LinearSystem.createRowDimensionPercent(system, system.createObjectVariable(anchor), system.createObjectVariable(endAnchor), percent));
        }
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.AnchorType anchorType) {
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (orientation == 1) {
                    return anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (orientation == 0) {
                    return anchor;
                }
                break;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
        }
        // The guideline throws for an edge on the other axis, for example asking a horizontal
        // guideline for LEFT.
        throw new AssertionError(anchorType.name());
    }

    @Override
    public void resolveMargins(LinearSystem system) {
        if (getParent() == null) {
            return;
        }
        // The solved anchor position becomes x for a vertical guideline (orientation 1), otherwise
        // y. The line then spans the parent's full length with zero thickness.
        int margin = system.getObjectVariableValue(anchor);
        if (orientation == 1) {
            setX(margin);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
            return;
        }
        setX(0);
        setY(margin);
        setWidth(getParent().getWidth());
        setHeight(0);
    }

    @Override
    public boolean isResolvable() {
        return true;
    }

    public int getBegin() {
        return begin;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getEnd() {
        return end;
    }

    public float getPercent() {
        return percent;
    }

    public void setBegin(int i) {
        // A negative value is ignored. Otherwise begin is set and the other two modes are cleared;
        // for example setBegin(20) after setPercent(0.5f) resets percent to -1.
        if (i > -1) {
            percent = -1.0f;
            begin = i;
            end = -1;
        }
    }

    public void setPercent(float f) {
        // Values at or below -1.0 are ignored. Setting a percent clears begin and end.
        if (f > -1.0f) {
            percent = f;
            begin = -1;
            end = -1;
        }
    }

    public void setOrientation(int i) {
        // If the orientation is unchanged, the method returns early and leaves the anchor lists as
        // they are.
        if (orientation == i) {
            return;
        }
        orientation = i;
        anchors.clear();
        // Orientation 1 switches to leftAnchor, and the anchor lists are rebuilt so that they hold
        // only that anchor.
        if (orientation == 1) {
            anchor = leftAnchor;
        } else {
            anchor = topAnchor;
        }
        anchors.add(anchor);
        int length = listAnchors.length;
        for (int i2 = 0; i2 < length; i2++) {
            listAnchors[i2] = anchor;
        }
    }

    public void setEnd(int i) {
        // Negative values are ignored. Setting end clears begin and percent.
        if (i > -1) {
            percent = -1.0f;
            begin = -1;
            end = i;
        }
    }
}
