/*
 * Adds an arc to a corner path, then a straight line to a point placed by the arc angle.
 */
package app.ui;

public class ArcShape extends ShapeBase {

    public float size = -1.0f;

    @Override
    public void applyTo(CornerPath shapePath, float arcDegree, float horizontalMultiplier, float radius) {
        shapePath.arcTo(0.0f, radius * horizontalMultiplier, 180.0f, 180.0f - arcDegree);
        double angleRadians = Math.toRadians(arcDegree);
        // With arcDegree 30, radius 10 and multiplier 1, x is sin 30° × 10 = 5 and y is sin 60° ×
        // 10 ≈ 8.66.
        float x = (float) (Math.sin(angleRadians) * radius * horizontalMultiplier);
        float y = (float) (Math.sin(Math.toRadians(90.0f - arcDegree)) * radius * horizontalMultiplier);
        shapePath.lineTo(x, y);
    }
}
