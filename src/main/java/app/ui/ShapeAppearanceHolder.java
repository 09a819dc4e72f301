/*
 * Read-write access to a ShapeAppearance held by the implementing object.
 */
package app.ui;

public interface ShapeAppearanceHolder {
    ShapeAppearance getShapeAppearanceModel();

    void setShapeAppearanceModel(ShapeAppearance shapeAppearance);
}
