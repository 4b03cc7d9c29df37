/*
 * Builds a closed outline of a rectangle whose four corners and edges are shaped by treatments
 * from a ShapeAppearanceModel. Indices 0 to 3 walk clockwise from the top-right corner: 0
 * top-right, 1 bottom-right, 2 bottom-left, 3 top-left. A first pass draws each corner's ShapePath
 * in local coordinates and records matrices that place that corner and the edge after it. A second
 * pass stitches corner, edge, corner, edge into the output path, while edges crossing a corner are
 * collected separately and unioned in at the end. All scratch paths, points and matrices are
 * fields reused on every build.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class ShapeOutlineBuilder {
    /**
     * Per-index scratch: the corner's local shape, the matrix placing it on the rectangle, and the
     * matrix placing the edge that leaves it; every build overwrites them.
     */
    private final ShapePath[] cornerTreatments = new ShapePath[4];
    private final Matrix[] cornerMatrices = new Matrix[4];
    private final Matrix[] edgeMatrices = new Matrix[4];
    private final PointF tempPoint = new PointF();
    private final Path cornerPath = new Path();
    private final Path rectPath = new Path();
    private final ShapePath tempEdge = new ShapePath();
    private final float[] tempPoints = new float[2];
    private final float[] tempPointsOut = new float[2];
    private final Path edgePath = new Path();
    private final Path edgeCheckPath = new Path();
    /**
     * Gates the clipping branch in appendCornerToPath; nothing in this class sets it to false.
     */
    private boolean shouldClipEdges = true;

    /**
     * Holds the shared instance, created on the first getInstance call; every user shares its
     * scratch fields, so builds through it must not run at the same time.
     */
    private static class InstanceHolder {
        static final ShapeOutlineBuilder INSTANCE = new ShapeOutlineBuilder();
    }

    /**
     * Bundles the inputs of one build so the per-index helpers take a single argument; path is the
     * caller's output path.
     */
    static final class PathParams {
        public final PathListener listener;
        public final ShapeAppearanceModel shapeAppearance;
        public final float interpolation;
        public final RectF bounds;
        public final Path path;

        PathParams(
                ShapeAppearanceModel shapeAppearance,
                float interpolation,
                RectF bounds,
                PathListener listener,
                Path path) {
            this.listener = listener;
            this.shapeAppearance = shapeAppearance;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }

    /**
     * Called for each index in order, with the local shape and the matrix that places it, so
     * callers can follow the outline as it is built.
     */
    public interface PathListener {
        void onCornerPathCreated(ShapePath cornerPath, Matrix transform, int count);

        void onEdgePathCreated(ShapePath edgePath, Matrix transform, int count);
    }

    /**
     * Fills every slot of the three per-index arrays so the build passes can reset and reuse them
     * without null checks.
     */
    public ShapeOutlineBuilder() {
        for (int i = 0; i < 4; i++) {
            cornerTreatments[i] = new ShapePath();
            cornerMatrices[i] = new Matrix();
            edgeMatrices[i] = new Matrix();
        }
    }

    /**
     * Each index turns a quarter further: 0 gives 90, 1 gives 180, 2 gives 270 and 3 gives 360
     * degrees, which lines the local shapes up with the clockwise walk.
     */
    private float getRotationForEdge(int index) {
        return (index + 1) * 90;
    }

    /**
     * Maps the corner's end point into outline space through tempPoints and returns its distance
     * to the rectangle centre along one axis: horizontal for indices 1 and 3, vertical for 0 and
     * 2. For example, bounds from 0 to 100 wide and a mapped end x of 80 at index 1 give 30.
     */
    private float distanceToEdgeCenter(RectF bounds, int index) {
        float[] originXY = tempPoints;
        originXY[0] = cornerTreatments[index].x;
        originXY[1] = cornerTreatments[index].y;

        cornerMatrices[index].mapPoints(originXY);

        if (index == 1 || index == 3) {
            return Math.abs(bounds.centerX() - tempPoints[0]);
        }
        return Math.abs(bounds.centerY() - tempPoints[1]);
    }

    /**
     * Has the corner treatment draw into this index's ShapePath at a 90 degree angle, then sets
     * the placement matrix so each local point is rotated first and then moved to the rectangle
     * corner.
     */
    private void drawCornerPath(PathParams params, int index) {
        EdgeTreatment edgeTreatment = getEdgeTreatment(index, params.shapeAppearance);
        CornerTreatment cornerTreatment = getCornerTreatment(index, params.shapeAppearance);
        cornerTreatment.getCornerPath(
                cornerTreatments[index], 90f, params.interpolation, params.bounds,
                edgeTreatment);
        float rotation = getRotationForEdge(index);
        cornerMatrices[index].reset();
        setCornerPoint(index, params.bounds, tempPoint);
        cornerMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
        // Rotate the corner in order to compute the correct shape path.
        cornerMatrices[index].preRotate(rotation);
    }

    /**
     * Index 0 and any index outside 0 to 3 fall to the top-right corner; the three treatment
     * getters below use the same index-to-side mapping and fallback.
     */
    private void setCornerPoint(int index, RectF bounds, PointF pointF) {
        switch (index) {
            case 1:
                pointF.set(bounds.right, bounds.bottom);
                break;
            case 2:
                pointF.set(bounds.left, bounds.bottom);
                break;
            case 3:
                pointF.set(bounds.left, bounds.top);
                break;
            case 0:
            default:
                pointF.set(bounds.right, bounds.top);
                break;
        }
    }

    /**
     * Places the edge leaving this corner, with its origin at the corner shape's mapped end point
     * and the corner's rotation. It must run after drawCornerPath for the same index, because it
     * reads that corner's shape and matrix.
     */
    private void updateEdgeMatrix(int index) {
        tempPoints[0] = cornerTreatments[index].getX();
        tempPoints[1] = cornerTreatments[index].getY();
        cornerMatrices[index].mapPoints(tempPoints);
        float rotation = getRotationForEdge(index);
        edgeMatrices[index].reset();
        edgeMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
        edgeMatrices[index].preRotate(rotation);
    }

    /**
     * Draws the given corner into edgeCheckPath, replaces the passed path in place with its
     * intersection with that corner, and reports an overlap when the intersection's bounds are
     * non-empty or larger than 1 by 1.
     */
    private boolean hasEdgeOverlap(Path path, int sideToCompute) {
        edgeCheckPath.reset();
        cornerTreatments[sideToCompute].applyToPath(cornerMatrices[sideToCompute], edgeCheckPath);
        RectF cornerBounds = new RectF();
        path.computeBounds(cornerBounds, true);
        edgeCheckPath.computeBounds(cornerBounds, true);
        // Intersect with the corner path to know whether the edge overlaps it.
        path.op(edgeCheckPath, Path.Op.INTERSECT);
        path.computeBounds(cornerBounds, true);
        return cornerBounds.isEmpty() == false || (cornerBounds.width() > 1 && cornerBounds.height() > 1);
    }

    /**
     * Adds the edge that runs from this corner's end to the next corner's start, with index 3
     * wrapping to 0 through the modulo. Every corner must already be set up, since it reads the
     * next corner's shape and matrix.
     */
    private void appendCornerToPath(PathParams params, int index) {
        int nextIndex = (index + 1) % 4;
        tempPoints[0] = cornerTreatments[index].getX();
        tempPoints[1] = cornerTreatments[index].getY();
        cornerMatrices[index].mapPoints(tempPoints);

        // The next corner's start point, mapped the same way. With this end at (100,10) and that
        // start at (100,90), the length below is 79.999, and any gap under 0.001 clamps to 0.
        tempPointsOut[0] = cornerTreatments[nextIndex].getStartX();
        tempPointsOut[1] = cornerTreatments[nextIndex].getStartY();
        cornerMatrices[nextIndex].mapPoints(tempPointsOut);
        // Distance from this corner's end to the next corner's start, slightly shortened.
        float length =
                Math.max(
                        (float) Math.hypot(tempPoints[0] - tempPointsOut[0], tempPoints[1] - tempPointsOut[1])
                                - .001f,
                        0);
        float edgeIntersectionCheck = distanceToEdgeCenter(params.bounds, index);
        // The edge is drawn from a local origin; edgeMatrices places and turns it.
        tempEdge.setPosition(0, 0);
        EdgePathTreatment tempEdgeTreatment = getEdgePathTreatment(index, params.shapeAppearance);
        tempEdgeTreatment.getEdgePath(length, edgeIntersectionCheck, params.interpolation, tempEdge);
        edgePath.reset();
        tempEdge.applyToPath(edgeMatrices[index], edgePath);
        // With clipping on, an edge that its treatment forces, or that crosses this or the next
        // corner, becomes its own subpath in cornerPath, starting at its mapped start point.
        // Otherwise it continues the main outline. The || short-circuits, so overlap checks run
        // only when still needed.
        if (shouldClipEdges && (tempEdgeTreatment.forceIntersection() || hasEdgeOverlap(edgePath, index)
                || hasEdgeOverlap(edgePath, nextIndex))) {
            // Overlapping edges are cut by the bounds and collected in a separate path.
            edgePath.op(edgePath, rectPath, Path.Op.DIFFERENCE);
            tempPoints[0] = tempEdge.getStartX();
            tempPoints[1] = tempEdge.getStartY();
            edgeMatrices[index].mapPoints(tempPoints);
            cornerPath.moveTo(tempPoints[0], tempPoints[1]);
            tempEdge.applyToPath(edgeMatrices[index], cornerPath);
        } else {
            tempEdge.applyToPath(edgeMatrices[index], params.path);
        }
        // Listeners get the edge's local shape and its placement matrix, not the mapped path.
        if (params.listener != null) {
            // Callback for external listeners.
            params.listener.onEdgePathCreated(tempEdge, edgeMatrices[index], index);
        }
    }

    /**
     * Adds corner index to the main outline. Index 0 starts it with moveTo at the corner's mapped
     * start, while later indices draw a straight line there from the previous edge's end; then the
     * corner's shape follows.
     */
    private void appendEdgeToPath(PathParams params, int index) {
        tempPoints[0] = cornerTreatments[index].getStartX();
        tempPoints[1] = cornerTreatments[index].getStartY();

        cornerMatrices[index].mapPoints(tempPoints);
        if (index == 0) {
            params.path.moveTo(tempPoints[0], tempPoints[1]);
        } else {
            params.path.lineTo(tempPoints[0], tempPoints[1]);
        }

        cornerTreatments[index].applyToPath(cornerMatrices[index], params.path);
        if (params.listener != null) {
            // Callback for external listeners.
            params.listener.onCornerPathCreated(cornerTreatments[index], cornerMatrices[index], index);
        }
    }

    private CornerTreatment getCornerTreatment(int index, ShapeAppearanceModel shapeAppearanceModel) {
        switch (index) {
            case 1:
                return shapeAppearanceModel.getBottomRightCornerTreatment();
            case 2:
                return shapeAppearanceModel.getBottomLeftCornerTreatment();
            case 3:
                return shapeAppearanceModel.getTopLeftCornerTreatment();
            case 0:
            default:
                return shapeAppearanceModel.getTopRightCornerTreatment();
        }
    }

    private EdgeTreatment getEdgeTreatment(int index, ShapeAppearanceModel shapeAppearanceModel) {
        switch (index) {
            case 1:
                return shapeAppearanceModel.getRightEdgeTreatment();
            case 2:
                return shapeAppearanceModel.getBottomEdgeTreatment();
            case 3:
                return shapeAppearanceModel.getLeftEdgeTreatment();
            case 0:
            default:
                return shapeAppearanceModel.getTopEdgeTreatment();
        }
    }

    private EdgePathTreatment getEdgePathTreatment(int index, ShapeAppearanceModel shapeAppearanceModel) {
        switch (index) {
            case 1:
                return shapeAppearanceModel.getRightEdgePath();
            case 2:
                return shapeAppearanceModel.getBottomEdgePath();
            case 3:
                return shapeAppearanceModel.getLeftEdgePath();
            case 0:
            default:
                return shapeAppearanceModel.getTopEdgePath();
        }
    }

    public static ShapeOutlineBuilder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Rewinds all three paths so outPath and the edge collection start empty, and keeps the bounds
     * rectangle for clipping. Every corner and edge matrix is set up before any drawing, because
     * each edge needs the next corner's placement.
     */
    public void buildShapePathWithListener(
            ShapeAppearanceModel shapeAppearanceModel,
            float interpolation,
            RectF bounds,
            PathListener pathListener,
            Path outPath) {
        outPath.rewind();
        cornerPath.rewind();
        rectPath.rewind();
        rectPath.addRect(bounds, Path.Direction.CW);
        PathParams pathParams = new PathParams(shapeAppearanceModel, interpolation, bounds, pathListener, outPath);

        for (int index = 0; index < 4; index++) {
            drawCornerPath(pathParams, index);
            updateEdgeMatrix(index);
        }

        for (int index = 0; index < 4; index++) {
            appendEdgeToPath(pathParams, index);
            appendCornerToPath(pathParams, index);
        }

        // Closing joins the last edge back to corner 0's start; the separately collected edges are
        // unioned in only when any were added.
        outPath.close();
        cornerPath.close();
        if (!cornerPath.isEmpty()) {
            // Merge the collected clipped edges into the outline.
            outPath.op(cornerPath, Path.Op.UNION);
        }
    }

    /**
     * Same build with no listener, so no callbacks are made.
     */
    public void buildShapePath(
            ShapeAppearanceModel shapeAppearanceModel,
            float interpolation,
            RectF bounds,
            Path outPath) {
        buildShapePathWithListener(shapeAppearanceModel, interpolation, bounds, null, outPath);
    }
}
