/*
 * Builds the closed outline of a rectangle whose corners and edges come from a ShapeModel.
 * buildPathInternal first runs setupEdge and setupCorner for indices 0 to 3, which build each
 * corner outline and the matrices that place a corner and the edge after it. It then runs drawEdge
 * and drawCorner to append the pieces clockwise to the caller's path. Edges that overlap a
 * neighbouring corner go into a separate path that is unioned in at the end. Every call reuses the
 * scratch fields, so calls on one instance, including the shared getInstance one, must not
 * overlap.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class ShapePathBuilder {
    /**
     * For each corner, rotates its outline by angleFor(index) and then moves it to that rectangle
     * corner; setupEdge fills these.
     */
    public final Matrix[] rotationMatrices = new Matrix[4];
    /**
     * For each corner, places the edge that follows it: the origin is at the corner's placed end,
     * rotated by the same angle; setupCorner fills these.
     */
    public final Matrix[] translationMatrices = new Matrix[4];
    /**
     * Corner outlines in local coordinates. setupEdge rebuilds them for each build, and later
     * indices read them again while drawing.
     */
    public final ShapeOutline[] cornerPaths = new ShapeOutline[4];
    public final PointF tmpPoint = new PointF();
    /**
     * Collects edges that overlap a corner. Each starts its own contour, and the whole path is
     * unioned into the result at the end of a build.
     */
    public final Path edgePath = new Path();
    public final Path clipPath = new Path();
    /**
     * Outline of the edge being drawn, overwritten for each index and passed to the callback by
     * drawCorner.
     */
    public final ShapeOutline tmpCorner = new ShapeOutline();
    public final float[] tmpPoints = new float[2];
    public final float[] tmpPoints2 = new float[2];
    /**
     * Placed copy of the current edge, used only for overlap tests; intersectsEdge replaces it
     * with an intersection.
     */
    public final Path cornerPathOut = new Path();
    public final Path boundsPath = new Path();
    /**
     * When false, overlap tests are skipped and every edge is appended straight to the caller's
     * path.
     */
    public boolean clipEnabled = true;

    /**
     * Bundles one build's inputs so the helpers take a single argument. callback may be null, and
     * path is the caller's output.
     */
    public static final class ShapeParams {
        public final EdgeCallback callback;
        public final float interpolation;
        public final RectF bounds;
        public final ShapeModel shapeAppearance;
        public final Path path;

        public ShapeParams(ShapeModel shapeAppearance, float interpolation, RectF bounds, EdgeCallback callback, Path path) {
            this.callback = callback;
            this.shapeAppearance = shapeAppearance;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }

    /**
     * drawCorner calls onCornerPath with the edge after the corner at that index, and drawEdge
     * calls onEdgePath with that corner's own outline. The matrix maps the outline into the path.
     * Both objects are reused scratch and are valid only during the call.
     */
    public interface EdgeCallback {
        void onCornerPath(ShapeOutline path, Matrix matrix, int edgeIndex);

        void onEdgePath(ShapeOutline path, Matrix matrix, int edgeIndex);
    }

    /**
     * Created when getInstance first touches this class, giving one shared builder.
     */
    public abstract static class InstanceHolder {
        public static final ShapePathBuilder instance = new ShapePathBuilder();
    }

    public ShapePathBuilder() {
        // Each slot gets its own objects, so corners never share a matrix or an outline.
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ShapeOutline();
            this.rotationMatrices[i] = new Matrix();
            this.translationMatrices[i] = new Matrix();
        }
    }

    public static ShapePathBuilder getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Index 0 gives 90 degrees, 1 gives 180, 2 gives 270 and 3 gives 360: one quarter turn more
     * for each clockwise step.
     */
    public final float angleFor(int cornerIndex) {
        return (cornerIndex + 1) * 90;
    }

    /**
     * Appends the edge from the corner at this index to the next one, with index 3 wrapping to 0.
     * The edge is shaped by the ShapeModel's edge treatment over the gap between the two placed
     * corners.
     */
    public final void drawCorner(ShapeParams params, int index) {
        int next = (index + 1) % 4;
        this.tmpPoints[0] = this.cornerPaths[index].getEndX();
        this.tmpPoints[1] = this.cornerPaths[index].getEndY();
        this.rotationMatrices[index].mapPoints(this.tmpPoints);
        this.tmpPoints2[0] = this.cornerPaths[next].getStartX();
        this.tmpPoints2[1] = this.cornerPaths[next].getStartY();
        this.rotationMatrices[next].mapPoints(this.tmpPoints2);
        float[] points = this.tmpPoints;
        float[] nextPoints = this.tmpPoints2;
        // The gap between the corners, shortened by 0.001 and clamped at 0. Ends at (100,10) and
        // (100,40) give 29.999, and touching corners give 0.
        float length = Math.max(((float) Math.hypot(points[0] - nextPoints[0], points[1] - nextPoints[1])) - 0.001f, 0.0f);
        float distance = distanceToEdge(params.bounds, index);
        this.tmpCorner.reset(0.0f, 0.0f);
        EdgeShaper edgeShaper = getEdgeTreatment(index, params.shapeAppearance);
        edgeShaper.buildEdgePath(length, distance, params.interpolation, this.tmpCorner);
        this.cornerPathOut.reset();
        this.tmpCorner.applyToPath(this.translationMatrices[index], this.cornerPathOut);
        // An edge that the treatment forces, or that overlaps either neighbouring corner, goes
        // into edgePath for the later union instead of the caller's path. The caller's path then
        // reaches the next corner through drawEdge's lineTo.
        if (this.clipEnabled && (edgeShaper.forcesIntersection() || intersectsEdge(this.cornerPathOut, index) || intersectsEdge(this.cornerPathOut, next))) {
            this.cornerPathOut.op(this.cornerPathOut, this.clipPath, Path.Op.DIFFERENCE);
            this.tmpPoints[0] = this.tmpCorner.getStartX();
            this.tmpPoints[1] = this.tmpCorner.getStartY();
            this.translationMatrices[index].mapPoints(this.tmpPoints);
            Path path = this.edgePath;
            float[] startPoints = this.tmpPoints;
            // Starts a new contour at the edge's placed start, so edges collected in edgePath do
            // not join one another.
            path.moveTo(startPoints[0], startPoints[1]);
            this.tmpCorner.applyToPath(this.translationMatrices[index], this.edgePath);
        } else {
            this.tmpCorner.applyToPath(this.translationMatrices[index], params.path);
        }
        EdgeCallback edgeCallback = params.callback;
        if (edgeCallback != null) {
            edgeCallback.onCornerPath(this.tmpCorner, this.translationMatrices[index], index);
        }
    }

    /**
     * Appends the outline of the corner at this index to the caller's path, placed by its rotation
     * matrix.
     */
    public final void drawEdge(ShapeParams params, int index) {
        this.tmpPoints[0] = this.cornerPaths[index].getStartX();
        this.tmpPoints[1] = this.cornerPaths[index].getStartY();
        this.rotationMatrices[index].mapPoints(this.tmpPoints);
        // Corner 0 opens the contour, and each later corner is joined by a straight line from
        // where the previous edge ended.
        if (index == 0) {
            Path path = params.path;
            float[] points = this.tmpPoints;
            path.moveTo(points[0], points[1]);
        } else {
            Path path2 = params.path;
            float[] points2 = this.tmpPoints;
            path2.lineTo(points2[0], points2[1]);
        }
        this.cornerPaths[index].applyToPath(this.rotationMatrices[index], params.path);
        EdgeCallback edgeCallback = params.callback;
        if (edgeCallback != null) {
            edgeCallback.onEdgePath(this.cornerPaths[index], this.rotationMatrices[index], index);
        }
    }

    /**
     * Distance along the following edge from this corner's placed end to that edge's midpoint. For
     * bounds 0..100 by 0..50 and corner 0 ending at (100,10), the right edge gives |25−10| = 15.
     * Indices 1 and 3 measure along x.
     */
    public final float distanceToEdge(RectF bounds, int edgeIndex) {
        float[] points = this.tmpPoints;
        ShapeOutline outline = this.cornerPaths[edgeIndex];
        points[0] = outline.endX;
        points[1] = outline.endY;
        this.rotationMatrices[edgeIndex].mapPoints(points);
        return (edgeIndex == 1 || edgeIndex == 3) ? Math.abs(bounds.centerX() - this.tmpPoints[0]) : Math.abs(bounds.centerY() - this.tmpPoints[1]);
    }

    public final CornerShaper getCornerEdgeTreatment(int cornerIndex, ShapeModel shapeAppearance) {
        // Index 1 is bottom-right, 2 is bottom-left, 3 is top-left, and any other value is
        // top-right; getCornerTreatment uses the same order.
        return cornerIndex == 1 ? shapeAppearance.getBottomRightCorner() : cornerIndex == 2 ? shapeAppearance.getBottomLeftCorner() : cornerIndex == 3 ? shapeAppearance.getTopLeftCorner() : shapeAppearance.getTopRightCorner();
    }

    public final CornerSizeSpec getCornerTreatment(int cornerIndex, ShapeModel shapeAppearance) {
        return cornerIndex == 1 ? shapeAppearance.getBottomRightCornerSize() : cornerIndex == 2 ? shapeAppearance.getBottomLeftCornerSize() : cornerIndex == 3 ? shapeAppearance.getTopLeftCornerSize() : shapeAppearance.getTopRightCornerSize();
    }

    // Corners are indexed clockwise starting at the top-right one
    public final void getEdgePoint(int edgeIndex, RectF bounds, PointF output) {
        if (edgeIndex == 1) {
            output.set(bounds.right, bounds.bottom);
            return;
        }
        if (edgeIndex == 2) {
            output.set(bounds.left, bounds.bottom);
        } else if (edgeIndex != 3) {
            output.set(bounds.right, bounds.top);
        } else {
            output.set(bounds.left, bounds.top);
        }
    }

    /**
     * Edge after each corner: 0 gives the right edge, 1 the bottom, 2 the left and 3 the top.
     */
    public final EdgeShaper getEdgeTreatment(int cornerIndex, ShapeModel shapeAppearance) {
        return cornerIndex == 1 ? shapeAppearance.getBottomEdge() : cornerIndex == 2 ? shapeAppearance.getLeftEdge() : cornerIndex == 3 ? shapeAppearance.getTopEdge() : shapeAppearance.getRightEdge();
    }

    /**
     * Replaces path with its intersection with this corner's placed outline, which changes the
     * caller's path. It then reports whether the bounds of what remains are non-empty.
     */
    public final boolean intersectsEdge(Path path, int edgeIndex) {
        this.boundsPath.reset();
        this.cornerPaths[edgeIndex].applyToPath(this.rotationMatrices[edgeIndex], this.boundsPath);
        RectF rect = new RectF();
        path.computeBounds(rect, true);
        this.boundsPath.computeBounds(rect, true);
        path.op(this.boundsPath, Path.Op.INTERSECT);
        path.computeBounds(rect, true);
        return !rect.isEmpty() || (rect.width() > 1.0f && rect.height() > 1.0f);
    }

    /**
     * Needs setupEdge for the same index first, since it reads that corner's outline and rotation
     * matrix to find the corner's placed end.
     */
    public final void setupCorner(int cornerIndex) {
        this.tmpPoints[0] = this.cornerPaths[cornerIndex].getEndX();
        this.tmpPoints[1] = this.cornerPaths[cornerIndex].getEndY();
        this.rotationMatrices[cornerIndex].mapPoints(this.tmpPoints);
        float angle = angleFor(cornerIndex);
        this.translationMatrices[cornerIndex].reset();
        Matrix matrix = this.translationMatrices[cornerIndex];
        float[] points = this.tmpPoints;
        matrix.setTranslate(points[0], points[1]);
        // preRotate applies the rotation before the translation, so the edge turns around its
        // local origin and then moves to the corner's end.
        this.translationMatrices[cornerIndex].preRotate(angle);
    }

    /**
     * Builds this corner's outline from its corner treatment and size. It then sets the rotation
     * matrix that moves the outline to the rectangle corner given by getEdgePoint.
     */
    public final void setupEdge(ShapeParams params, int edgeIndex) {
        CornerSizeSpec cornerSize = getCornerTreatment(edgeIndex, params.shapeAppearance);
        getCornerEdgeTreatment(edgeIndex, params.shapeAppearance).buildCornerPath(this.cornerPaths[edgeIndex], 90.0f, params.interpolation, params.bounds, cornerSize);
        float angle = angleFor(edgeIndex);
        this.rotationMatrices[edgeIndex].reset();
        getEdgePoint(edgeIndex, params.bounds, this.tmpPoint);
        Matrix matrix = this.rotationMatrices[edgeIndex];
        PointF point = this.tmpPoint;
        matrix.setTranslate(point.x, point.y);
        this.rotationMatrices[edgeIndex].preRotate(angle);
    }

    public void buildPath(ShapeModel shapeAppearance, float interpolation, RectF bounds, Path path) {
        buildPathInternal(shapeAppearance, interpolation, bounds, null, path);
    }

    public void buildPathInternal(ShapeModel shapeAppearance, float interpolation, RectF bounds, EdgeCallback callback, Path path) {
        // Earlier content of the caller's path and of the scratch paths is discarded.
        path.rewind();
        this.edgePath.rewind();
        this.clipPath.rewind();
        this.clipPath.addRect(bounds, Path.Direction.CW);
        ShapeParams shapeParams = new ShapeParams(shapeAppearance, interpolation, bounds, callback, path);
        // All four setups must finish before any drawing, because drawCorner reads the next
        // corner's outline and matrix.
        for (int i = 0; i < 4; i++) {
            setupEdge(shapeParams, i);
            setupCorner(i);
        }
        for (int i = 0; i < 4; i++) {
            drawEdge(shapeParams, i);
            drawCorner(shapeParams, i);
        }
        path.close();
        this.edgePath.close();
        // With no overlapping edge, the caller's path is already complete and the union is
        // skipped.
        if (this.edgePath.isEmpty()) {
            return;
        }
        path.op(this.edgePath, Path.Op.UNION);
    }
}
