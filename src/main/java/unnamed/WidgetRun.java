/*
 * One axis of a widget's layout, held as a start node, an end node and a dimension node, all owned
 * by this run. Subclasses wire these nodes to other runs through connect and connectWithDimension.
 * resolveCentered later fixes the start and end positions once both anchor targets are resolved.
 * It first lets applyStrategy size a match-constraint dimension from the available distance, or
 * from the parent or the opposite axis. apply, applyToWidget and clear are left to the subclasses.
 */
package unnamed;

public abstract class WidgetRun implements Dependency2 {
    DimensionDependency dimension = new DimensionDependency(this);
    public int margin = 0;
    boolean resolved = false;
    public DependencyNode start = new DependencyNode(this);
    public DependencyNode end = new DependencyNode(this);
    protected ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    protected RunType runType = RunType.NONE;
    /**
     * Read by applyStrategy, where only 0 to 3 resolve the dimension; any other value leaves it
     * unresolved.
     */
    public int strategy;
    ChainBuilder runGroup;
    ConstraintWidget widget;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    // Resolves the dimension according to the match-constraint strategy.
    private void applyStrategy(int orientation, int wrapDimension) {
        switch (this.strategy) {
            case 0:
                // Strategy 0 takes the full available distance, bounded by the widget's min and
                // max.
                this.dimension.resolve(this.clampDimension(wrapDimension, orientation));
                return;
            case 1:
                // Strategy 1 takes the smaller of the clamped wrap value and the available
                // distance; for example, a wrap value of 80 within a distance of 60 gives 60.
                this.dimension.resolve(Math.min(this.clampDimension(this.dimension.wrapValue, orientation), wrapDimension));
                return;
            case 2: {
                ConstraintWidget constraintWidget = this.widget.getParent();
                if (constraintWidget == null) {
                    return;
                }
                WidgetRun widgetRun = orientation == 0 ? constraintWidget.horizontalRun : constraintWidget.verticalRun;
                if (!widgetRun.dimension.resolved) {
                    return;
                }
                // Percent of the parent's resolved size, rounded half up: parent 200 at 0.5 gives
                // (int)(100 + 0.5) = 100, then clamped.
                int n = (int)((float)widgetRun.dimension.value * (orientation == 0 ? this.widget.matchConstraintPercentWidth : this.widget.matchConstraintPercentHeight) + 0.5f);
                this.dimension.resolve(this.clampDimension(n, orientation));
                return;
            }
            case 3: {
                ConstraintWidget constraintWidget = this.widget;
                WidgetRun widgetRun = constraintWidget.horizontalRun;
                ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                // Returns without resolving when both axes are match-constraint with strategy 3.
                if (widgetRun.dimensionBehaviour == matchConstraint && widgetRun.strategy == 3 && constraintWidget.verticalRun.dimensionBehaviour == matchConstraint && constraintWidget.verticalRun.strategy == 3) {
                    return;
                }
                // The dimension follows the opposite run through the ratio.
                if (orientation == 0) {
                    widgetRun = constraintWidget.verticalRun;
                }
                if (!widgetRun.dimension.resolved) {
                    return;
                }
                float f = constraintWidget.getDimensionRatio();
                // A ratio of 2 turns a width of 100 into a height of 50 (vertical), or a height of
                // 50 into a width of 100 (horizontal).
                int value = orientation == 1 ? (int)((float) widgetRun.dimension.value / f + 0.5f) : (int)(f * (float) widgetRun.dimension.value + 0.5f);
                this.dimension.resolve(value);
                return;
            }
            default:
                return;
        }
    }

    protected final DependencyNode getTargetNode(ConstraintAnchor constraintAnchor, int orientation) {
        ConstraintAnchor target = constraintAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget owner = target.owner;
        WidgetRun widgetRun = orientation == 0 ? owner.horizontalRun : owner.verticalRun;
        // The node comes from the owner's run on the given orientation, so LEFT and TOP both map
        // to start. Any other anchor type gives null.
        switch (target.type) {
            case LEFT: 
            case TOP: {
                return widgetRun.start;
            }
            case RIGHT: 
            case BOTTOM: {
                return widgetRun.end;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void update(Dependency2 dependency2) {
    }

    protected final void connect(DependencyNode dependencyNode, DependencyNode dependencyNode2, int margin) {
        // Links both ways: the source lists the target and the target lists the source as a
        // dependent. A later call overwrites the source's margin.
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.margin = margin;
        dependencyNode2.dependencies.add(dependencyNode);
    }

    protected final void connectWithDimension(DependencyNode dependencyNode, DependencyNode dependencyNode2, int marginFactor, DimensionDependency dimensionDependency) {
        // The node also depends on this run's dimension, and on the supplied dimension dependency,
        // which is scaled by marginFactor.
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.targets.add(this.dimension);
        dependencyNode.marginFactor = marginFactor;
        dependencyNode.marginDependency = dimensionDependency;
        dependencyNode2.dependencies.add(dependencyNode);
        dimensionDependency.dependencies.add(dependencyNode);
    }

    abstract void apply();

    abstract void applyToWidget();

    // The maximum, when set, is applied to the original value.
    protected final int clampDimension(int value, int orientation) {
        int clamped;
        if (orientation == 0) {
            ConstraintWidget constraintWidget = this.widget;
            int maxDimension = constraintWidget.matchConstraintMaxWidth;
            // When no maximum is set, the result is max(min, value): min 10 and value 5 give 10.
            clamped = Math.max(constraintWidget.matchConstraintMinWidth, value);
            if (maxDimension > 0) {
                clamped = Math.min(maxDimension, value);
            }
            if (clamped == value) {
                return value;
            }
        } else {
            ConstraintWidget constraintWidget = this.widget;
            int maxDimension = constraintWidget.matchConstraintMaxHeight;
            clamped = Math.max(constraintWidget.matchConstraintMinHeight, value);
            if (maxDimension > 0) {
                clamped = Math.min(maxDimension, value);
            }
            if (clamped == value) {
                return value;
            }
        }
        value = clamped;
        return value;
    }

    abstract void clear();

    protected final DependencyNode getAnchorNode(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor target = constraintAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget owner = target.owner;
        // Unlike getTargetNode, the run is chosen by anchor type, so BASELINE reaches the vertical
        // run's baseline node.
        switch (target.type) {
            case LEFT: {
                return owner.horizontalRun.start;
            }
            case RIGHT: {
                return owner.horizontalRun.end;
            }
            case TOP: {
                return owner.verticalRun.start;
            }
            case BASELINE: {
                return owner.verticalRun.baseline;
            }
            case BOTTOM: {
                return owner.verticalRun.end;
            }
            default: {
                return null;
            }
        }
    }

    public long getDimension() {
        DimensionDependency dimensionDependency = this.dimension;
        if (dimensionDependency.resolved) {
            // An unresolved dimension reads as 0, the same as a resolved zero.
            return dimensionDependency.value;
        }
        return 0L;
    }

    public boolean isResolved() {
        return this.resolved;
    }

    protected void onDependencyRemoved(Dependency2 dependency2) {
    }

    protected void onDependencyResolved(Dependency2 dependency2) {
    }

    protected void resolveCentered(Dependency2 dependency2, ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode startTarget = this.getAnchorNode(startAnchor);
        DependencyNode endTarget = this.getAnchorNode(endAnchor);
        if (!startTarget.resolved) {
            return;
        }
        if (!endTarget.resolved) {
            return;
        }
        // The margins move both ends inward: targets at 0 and 100 with margins 10 give 10 and 90,
        // a distance of 80.
        int startPosition = startTarget.value + startAnchor.getMargin();
        int endPosition = endTarget.value - endAnchor.getMargin();
        int distance = endPosition - startPosition;
        if (!this.dimension.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            this.applyStrategy(orientation, distance);
        }
        if (!this.dimension.resolved) {
            return;
        }
        // When the size fills the space exactly, the bias is irrelevant.
        if (this.dimension.value == distance) {
            this.start.resolve(startPosition);
            this.end.resolve(endPosition);
            return;
        }
        float f = orientation == 0 ? this.widget.getHorizontalBiasPercent() : this.widget.getVerticalBiasPercent();
        // Both anchors on the same node: center the widget on it.
        if (startTarget == endTarget) {
            startPosition = startTarget.value;
            endPosition = endTarget.value;
            f = 0.5f;
        }
        int freeSpace = endPosition - startPosition - this.dimension.value;
        // Free space is spread by the bias: positions 0 and 100, size 40 and bias 0.5 give start
        // (int)(0.5 + 30) = 30 and end 70.
        this.start.resolve((int)(startPosition + 0.5f + freeSpace * f));
        this.end.resolve(this.start.value + this.dimension.value);
    }

    abstract boolean supportsWrapComputation();

    enum RunType {
        NONE,
        START,
        END,
        CENTER;

    }
}
