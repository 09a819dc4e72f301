package app.ui;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Builds a clip path covering one shape placed at two target rectangles. build blends the first
 * and second shapes at the given fraction using the transition's start and end attributes. It
 * draws the blended shape into each rectangle and unions the two outlines into clipPath.
 * applyClip, getPath and getShape read the results of the last build.
 */
public class UnionPathBuilder {

  public final ShapePathBuilder helper = ShapePathBuilder.getInstance();

  public final Path clipPath;
  public final Path firstPath;
  public final Path secondPath;
  /**
   * Null until build has run once.
   */
  public ShapeModel shape;

  public UnionPathBuilder() {
    clipPath = new Path();
    firstPath = new Path();
    secondPath = new Path();
  }

  public void build(
      float percent,
      ShapeModel firstShape,
      ShapeModel secondShape,
      RectF firstBounds,
      RectF firstTargetBounds,
      RectF secondTargetBounds,
      ContainerTransition.ShapeAttributes attrs) {
    shape =
        ShapeUtils.merge(
            firstShape,
            secondShape,
            firstBounds,
            secondTargetBounds,
            attrs.getStart(),
            attrs.getEnd(),
            percent);
    helper.buildPath(shape, 1F, firstTargetBounds, firstPath);
    helper.buildPath(shape, 1F, secondTargetBounds, secondPath);
    // Path.op writes the union into clipPath, replacing its earlier contents, so the path needs no
    // reset between builds.
    clipPath.op(firstPath, secondPath, Path.Op.UNION);
  }

  public void applyClip(Canvas canvas) {
    canvas.clipPath(clipPath);
  }

  public Path getPath() {
    return clipPath;
  }

  public ShapeModel getShape() {
    return shape;
  }
}
