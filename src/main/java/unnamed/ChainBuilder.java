/*
 * Estimates how much room a chain of widget runs needs along one axis by walking the dependency
 * graph outward from the first run's anchors. computeMaxOffset and computeMinOffset recurse over
 * each node's DependencyNode dependencies, adding margins and run dimensions and stopping at
 * BoundaryRun nodes. computeOffset picks which of these walks to run from whether the first run's
 * start or end targets the layout's start or end node. The static idCounter is shared by every
 * instance and supplies each new chain's id.
 */
package unnamed;

import java.util.ArrayList;

class ChainBuilder {
    /**
     * Read by each constructor call as the new chain's id and then incremented, so successive
     * chains get 0, 1, 2 and so on.
     */
    public static int idCounter = 0;
    public boolean resolved = false;
    WidgetRun firstWidget = null;
    WidgetRun lastWidget = null;
    public int mode = 0;
    int chainId;
    int chainStyle;
    ArrayList<WidgetRun> widgets = new ArrayList<>();

    /**
     * The given run becomes both first and last, but it is not put into widgets, so the list holds
     * only runs passed to addWidget.
     */
    public ChainBuilder(WidgetRun widget, int orientation) {
        this.chainId = idCounter;
        idCounter += 1;
        this.firstWidget = widget;
        this.lastWidget = widget;
        chainStyle = orientation;
    }

    // 递归计算整个链上的最小偏移
    private long computeMinOffset(DependencyNode fromNode, long currentOffset) {
        // Offsets are relative to the node where the walk began; reaching a BoundaryRun ends the
        // branch at the offset gathered so far, and each dependent node in another run is visited
        // at currentOffset plus that node's margin, with the smallest result kept.
        WidgetRun run = fromNode.run;
        if (run instanceof BoundaryRun) {
            return currentOffset;
        }
        long foundMin = currentOffset;
        int count = fromNode.dependencies.size();
        for (int j = 0; j < count; j++) {
            Dependency2 node = fromNode.dependencies.get(j);
            if (node instanceof DependencyNode) {
                DependencyNode depNode = (DependencyNode) node;
                // 跳过本身（防止自环）
                if (depNode.run != run) {
                    foundMin = Math.min(
                            foundMin,
                            computeMinOffset(depNode, depNode.margin + currentOffset)
                    );
                }
            }
        }
        // 如果从终点出发，还要继续向起点反向寻找
        if (fromNode == run.end) {
            // Entering at a run's end also steps back across the run, since its start lies len
            // before the end; for example an end at 0 with dimension 50 and start margin 8
            // recurses from -50 and offers -58 as a candidate.
            long len = run.getDimension();
            foundMin = Math.min(
                    foundMin,
                    computeMinOffset(
                            run.start, currentOffset - len
                    )
            );
            foundMin = Math.min(
                    foundMin,
                    currentOffset - len - run.start.margin
            );
        }
        return foundMin;
    }

    // 递归计算整个链上的最大偏移
    private long computeMaxOffset(DependencyNode fromNode, long currentOffset) {
        // Mirror of computeMinOffset that keeps the largest offset instead of the smallest.
        WidgetRun run = fromNode.run;
        if (run instanceof BoundaryRun) {
            return currentOffset;
        }
        long maxOffset = currentOffset;
        int count = fromNode.dependencies.size();
        for (int j = 0; j < count; j++) {
            Dependency2 node = fromNode.dependencies.get(j);
            if (node instanceof DependencyNode) {
                DependencyNode depNode = (DependencyNode) node;
                if (depNode.run != run) {
                    maxOffset = Math.max(
                            maxOffset,
                            computeMaxOffset(depNode, depNode.margin + currentOffset)
                    );
                }
            }
        }
        if (fromNode == run.start) {
            // Entering at a run's start also steps forward across it; for example a start at 0
            // with dimension 50 and end margin -8 recurses from 50 and offers 58.
            long len = run.getDimension();
            maxOffset = Math.max(
                    maxOffset,
                    computeMaxOffset(
                            run.end, currentOffset + len
                    )
            );
            maxOffset = Math.max(
                    maxOffset,
                    currentOffset + len - run.end.margin
            );
        }
        return maxOffset;
    }

    /**
     * Appends the run and makes it the last one; firstWidget is never changed after construction.
     */
    public void addWidget(WidgetRun run) {
        widgets.add(run);
        lastWidget = run;
    }

    // 逻辑体现为：符合条件时，调用内部递归函数获得整个链的预期宽度
    public long computeOffset(LayoutContainer layout, int mode) {
        // A chain is measured only in its own axis: an OrientedRun must have orientation equal to
        // mode, otherwise mode 0 requires a HorizontalRun and any other mode a VerticalRun, and a
        // mismatch yields 0.
        WidgetRun run = this.firstWidget;
        if (run instanceof OrientedRun) {
            OrientedRun componentNode = (OrientedRun) run;
            // 针对横向/纵向，只处理本维度链条
            if (componentNode.orientation != mode) {
                // 不是本维度，直接返回0
                return 0L;
            }
        } else if (mode == 0) {
            if (!(firstWidget instanceof HorizontalRun)) {
                return 0L;
            }
        } else if (!(firstWidget instanceof VerticalRun)) {
            return 0L;
        }
        DependencyNode layoutStart = (mode == 0 ? layout.horizontal : layout.vertical).start;
        DependencyNode layoutEnd = (mode == 0 ? layout.horizontal : layout.vertical).end;
        // These two flags pick one of four cases: both ends tied, only the start tied (the start
        // walk from start.margin, at least start.margin plus dimension), only the end tied (the
        // negated end walk, at least dimension minus end.margin), or neither (start.margin plus
        // dimension minus end.margin).
        boolean startHasBaseline = firstWidget.start.targets.contains(layoutStart);
        boolean endHasBaseline = firstWidget.end.targets.contains(layoutEnd);
        long dimension = firstWidget.getDimension();
        if (startHasBaseline && endHasBaseline) {
            long maxOffset = computeMaxOffset(firstWidget.start, 0);
            long minOffset = computeMinOffset(firstWidget.end, 0);
            // size is the room found past the run on the end side and size2 the room before it on
            // the start side, each lessened by the matching margin once it is at least that large.
            long size = maxOffset - dimension;
            if (size >= -firstWidget.end.margin) {
                size += firstWidget.end.margin;
            }
            long size2 = -minOffset - dimension - firstWidget.start.margin;
            if (size2 >= firstWidget.start.margin) {
                size2 -= firstWidget.start.margin;
            }
            // 若有bias，需按比例分配size
            float fltBias = firstWidget.widget.getBias(mode);
            // The bias scales the two sides up to a total that is then split again; for example
            // bias 0.5, dimension 100, start margin 10, end margin -10, maxOffset 150 and
            // minOffset -160 give size 40, size2 40, total 160 and a result of 80 + 100 + 80 + 10
            // + 10 = 280, while a bias of 0 or less makes total 0.
            float total = fltBias > 0.0f ? (long) (size2 / fltBias + size / (1.0f - fltBias)) : 0L;
            return (long) (total * fltBias + 0.5f)
                    + dimension
                    + (long) (total * (1.0f - fltBias) + 0.5f)
                    + firstWidget.start.margin
                    - firstWidget.end.margin;
        } else if (startHasBaseline) {
            // 只有从头部到基线
            return Math.max(
                    computeMaxOffset(firstWidget.start, firstWidget.start.margin),
                    firstWidget.start.margin + dimension
            );
        } else if (endHasBaseline) {
            // 只有从尾部到基线
            return Math.max(
                    -computeMinOffset(firstWidget.end, firstWidget.end.margin),
                    -firstWidget.end.margin + dimension
            );
        } else {
            // 兜底，返回自身宽度
            return firstWidget.start.margin + firstWidget.getDimension() - firstWidget.end.margin;
        }
    }

}
