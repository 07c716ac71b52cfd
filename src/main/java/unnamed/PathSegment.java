/*
 * Stores one path command letter with its numeric parameters. appendArc turns an endpoint-form
 * elliptical arc, as in SVG path data, into cubic Bezier curves on an Android Path. It maps both
 * endpoints onto a unit circle, finds that circle's center, and measures the start angle and
 * signed sweep. It then maps the center back and walks the sweep in steps of at most a quarter
 * turn, emitting one cubic per step.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathSegment {
    public char type;
    public final float[] params;

    public PathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathSegment(PathSegment other) {
        this.type = other.type;
        float[] sourceParams = other.params;
        this.params = ArrayCopies.copyOf(sourceParams, sourceParams.length);
    }

    // Approximates an elliptical arc with a series of cubic Bezier segments.
    public static void appendArc(Path path, float startX, float startY, float endX, float endY, float radiusX, float radiusY, float rotationDegrees, boolean largeArc, boolean sweep) {
        double rotation = Math.toRadians(rotationDegrees);
        double cos = Math.cos(rotation);
        double sin = Math.sin(rotation);
        double currentX = startX;
        double currentY = startY;
        double rx = radiusX;
        // Rotating by the negative rotation and dividing by the radii turns the ellipse into a
        // unit circle, so the center search is plain circle geometry.
        double unitStartX = (currentY * sin + currentX * cos) / rx;
        double ry = radiusY;
        double unitStartY = (currentY * cos + -startX * sin) / ry;
        double targetY = endY;
        double unitEndX = (targetY * sin + endX * cos) / rx;
        double unitEndY = (targetY * cos + -endX * sin) / ry;
        double deltaX = unitStartX - unitEndX;
        double deltaY = unitStartY - unitEndY;
        double midX = (unitStartX + unitEndX) / 2.0;
        double midY = (unitStartY + unitEndY) / 2.0;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        if (distanceSquared == 0.0) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // For a chord of length d on a unit circle, the center lies root·d from the midpoint, with
        // root = sqrt(1/d² − 1/4). This is negative once d exceeds 2, the diameter; d² = 4 gives
        // root 0 and puts the center at the midpoint.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            // Scaling both radii by d/1.99999 shrinks the unit-space chord to just under the
            // diameter, so the retry finds a real center; e.g. d = 3 gives scale ≈ 1.500008.
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
            appendArc(path, startX, startY, endX, endY, radiusX * scale, scale * radiusY, rotationDegrees, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double offsetX = root * deltaX;
        double offsetY = root * deltaY;
        double centerX;
        double centerY;
        // The two flags pick which side of the chord the center lies on.
        if (largeArc == sweep) {
            centerX = midX - offsetY;
            centerY = midY + offsetX;
        } else {
            centerX = midX + offsetY;
            centerY = midY - offsetX;
        }
        double startAngle = Math.atan2(unitStartY - centerY, unitStartX - centerX);
        double sweepAngle = Math.atan2(unitEndY - centerY, unitEndX - centerX) - startAngle;
        // Adds or removes one full turn so the sweep's sign matches the flag, e.g. sweep true with
        // −π/2 becomes 3π/2.
        if (sweep != (sweepAngle >= 0.0)) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double arcCenterX = scaledCenterX * cos - scaledCenterY * sin;
        double arcCenterY = scaledCenterY * cos + scaledCenterX * sin;
        // One cubic per quarter turn or part of one, 4|sweep|/π rounded up; a 3π/2 sweep gives 3
        // segments.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosTheta = Math.cos(rotation);
        double sinTheta = Math.sin(rotation);
        double cosEta = Math.cos(startAngle);
        double sinEta = Math.sin(startAngle);
        double negRx = -rx;
        double negRxCos = negRx * cosTheta;
        double rySin = ry * sinTheta;
        double derivX = negRxCos * sinEta - rySin * cosEta;
        double negRxSin = negRx * sinTheta;
        double ryCos = ry * cosTheta;
        double step = sweepAngle / segments;
        double derivY = cosEta * ryCos + sinEta * negRxSin;
        int segment = 0;
        while (segment < segments) {
            double angle = startAngle + step;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double pointX = rx * cosTheta * cosAngle + arcCenterX - rySin * sinAngle;
            double pointY = ryCos * sinAngle + (rx * sinTheta * cosAngle + arcCenterY);
            double nextDerivX = negRxCos * sinAngle - rySin * cosAngle;
            double nextDerivY = cosAngle * ryCos + sinAngle * negRxSin;
            double delta = angle - startAngle;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // Control-point length for a cubic spanning delta radians. For delta = π/2, tan = 1
            // and sin = 1, so alpha = (√7 − 1)/3 ≈ 0.549.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            path.rLineTo(0.0f, 0.0f);
            // The curve starts at the path's current point, but the first control point is built
            // from startX and startY. Callers must therefore have the path at the start point
            // already.
            path.cubicTo((float) (derivX * alpha + currentX), (float) (derivY * alpha + currentY), (float) (pointX - alpha * nextDerivX),
                    (float) (pointY - alpha * nextDerivY), (float) pointX, (float) pointY);
            segment++;
            // The end point and its tangent become the next segment's start.
            currentY = pointY;
            startAngle = angle;
            derivY = nextDerivY;
            currentX = pointX;
            derivX = nextDerivX;
        }
    }
}
