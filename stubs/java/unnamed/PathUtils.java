// Stand-in for androidx.compose.ui.graphics.vector.PathParserKt.toPath (renamed): draws path commands into a path.
package unnamed;

import java.util.List;

public final class PathUtils {
    private PathUtils() {
    }

    /** Appends the commands to target, tracking the current point, the subpath start and the last control point. */
    public static PathDataHolder addToPath(List nodes, PathDataHolder target) {
        float cx = 0f, cy = 0f;      // current point
        float ctrlX = 0f, ctrlY = 0f; // last control point, for reflective curves
        float sx = 0f, sy = 0f;      // start of the subpath
        PathNodeBase previous = null;
        for (Object o : nodes) {
            PathNodeBase node = (PathNodeBase) o;
            if (node instanceof Close) {
                cx = sx; cy = sy; ctrlX = sx; ctrlY = sy;
                target.close();
                target.moveTo(cx, cy);
            } else if (node instanceof RelativeMoveTo) {
                RelativeMoveTo n = (RelativeMoveTo) node;
                cx += n.dx; cy += n.dy; sx = cx; sy = cy;
                target.relativeMoveTo(n.dx, n.dy);
            } else if (node instanceof MoveTo) {
                MoveTo n = (MoveTo) node;
                cx = n.x; cy = n.y; sx = cx; sy = cy;
                target.moveTo(cx, cy);
            } else if (node instanceof RelativeLineTo) {
                RelativeLineTo n = (RelativeLineTo) node;
                target.relativeLineTo(n.dx, n.dy);
                cx += n.dx; cy += n.dy;
            } else if (node instanceof LineTo) {
                LineTo n = (LineTo) node;
                target.lineTo(n.x, n.y);
                cx = n.x; cy = n.y;
            } else if (node instanceof RelativeHorizontalTo) {
                RelativeHorizontalTo n = (RelativeHorizontalTo) node;
                target.relativeLineTo(n.dx, 0f);
                cx += n.dx;
            } else if (node instanceof HorizontalTo) {
                HorizontalTo n = (HorizontalTo) node;
                target.lineTo(n.x, cy);
                cx = n.x;
            } else if (node instanceof RelativeVerticalTo) {
                RelativeVerticalTo n = (RelativeVerticalTo) node;
                target.relativeLineTo(0f, n.dy);
                cy += n.dy;
            } else if (node instanceof VerticalTo) {
                VerticalTo n = (VerticalTo) node;
                target.lineTo(cx, n.y);
                cy = n.y;
            } else if (node instanceof RelativeCurveTo) {
                RelativeCurveTo n = (RelativeCurveTo) node;
                target.relativeCubicTo(n.dx1, n.dy1, n.dx2, n.dy2, n.dx3, n.dy3);
                ctrlX = cx + n.dx2; ctrlY = cy + n.dy2;
                cx += n.dx3; cy += n.dy3;
            } else if (node instanceof CurveTo) {
                CurveTo n = (CurveTo) node;
                target.cubicTo(n.x1, n.y1, n.x2, n.y2, n.x3, n.y3);
                ctrlX = n.x2; ctrlY = n.y2; cx = n.x3; cy = n.y3;
            } else if (node instanceof RelativeReflectiveCurveTo) {
                RelativeReflectiveCurveTo n = (RelativeReflectiveCurveTo) node;
                float rx = 0f, ry = 0f;
                if (previous != null && previous.isCurve) { rx = cx - ctrlX; ry = cy - ctrlY; }
                target.relativeCubicTo(rx, ry, n.dx1, n.dy1, n.dx2, n.dy2);
                ctrlX = cx + n.dx1; ctrlY = cy + n.dy1;
                cx += n.dx2; cy += n.dy2;
            } else if (node instanceof ReflectiveCurveTo) {
                ReflectiveCurveTo n = (ReflectiveCurveTo) node;
                float rx = cx, ry = cy;
                if (previous != null && previous.isCurve) { rx = 2 * cx - ctrlX; ry = 2 * cy - ctrlY; }
                target.cubicTo(rx, ry, n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1; ctrlY = n.y1; cx = n.x2; cy = n.y2;
            } else if (node instanceof RelativeQuadTo) {
                RelativeQuadTo n = (RelativeQuadTo) node;
                target.relativeQuadTo(n.dx1, n.dy1, n.dx2, n.dy2);
                ctrlX = cx + n.dx1; ctrlY = cy + n.dy1;
                cx += n.dx2; cy += n.dy2;
            } else if (node instanceof QuadTo) {
                QuadTo n = (QuadTo) node;
                target.quadTo(n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1; ctrlY = n.y1; cx = n.x2; cy = n.y2;
            } else if (node instanceof RelativeReflectiveQuadTo) {
                RelativeReflectiveQuadTo n = (RelativeReflectiveQuadTo) node;
                float rx = 0f, ry = 0f;
                if (previous != null && previous.isQuad) { rx = cx - ctrlX; ry = cy - ctrlY; }
                target.relativeQuadTo(rx, ry, n.dx, n.dy);
                ctrlX = cx + rx; ctrlY = cy + ry;
                cx += n.dx; cy += n.dy;
            } else if (node instanceof ReflectiveQuadTo) {
                ReflectiveQuadTo n = (ReflectiveQuadTo) node;
                float rx = cx, ry = cy;
                if (previous != null && previous.isQuad) { rx = 2 * cx - ctrlX; ry = 2 * cy - ctrlY; }
                target.quadTo(rx, ry, n.x, n.y);
                ctrlX = rx; ctrlY = ry; cx = n.x; cy = n.y;
            } else if (node instanceof RelativeArcTo) {
                RelativeArcTo n = (RelativeArcTo) node;
                float ex = cx + n.arcStartDx, ey = cy + n.arcStartDy;
                arcTo(target, cx, cy, ex, ey, n.horizontalEllipseRadius, n.verticalEllipseRadius, n.theta,
                        n.isMoreThanHalf, n.isPositiveArc);
                cx = ex; cy = ey; ctrlX = cx; ctrlY = cy;
            } else if (node instanceof ArcTo) {
                ArcTo n = (ArcTo) node;
                arcTo(target, cx, cy, n.arcStartX, n.arcStartY, n.horizontalEllipseRadius, n.verticalEllipseRadius,
                        n.theta, n.isMoreThanHalf, n.isPositiveArc);
                cx = n.arcStartX; cy = n.arcStartY; ctrlX = cx; ctrlY = cy;
            }
            previous = node;
        }
        return target;
    }

    /** An SVG elliptical arc from (x0, y0) to (x1, y1), drawn as cubic segments (SVG 1.1, F.6.5). */
    static void arcTo(PathDataHolder target, double x0, double y0, double x1, double y1, double rx, double ry,
            double thetaDeg, boolean largeArc, boolean sweep) {
        if (x0 == x1 && y0 == y1) {
            return;
        }
        rx = Math.abs(rx);
        ry = Math.abs(ry);
        if (rx == 0 || ry == 0) {
            target.lineTo((float) x1, (float) y1);
            return;
        }
        double phi = Math.toRadians(thetaDeg);
        double cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x0 - x1) / 2, dy = (y0 - y1) / 2;
        double x1p = cos * dx + sin * dy, y1p = -sin * dx + cos * dy;
        double lambda = (x1p * x1p) / (rx * rx) + (y1p * y1p) / (ry * ry);
        if (lambda > 1) {
            double s = Math.sqrt(lambda);
            rx *= s;
            ry *= s;
        }
        double num = rx * rx * ry * ry - rx * rx * y1p * y1p - ry * ry * x1p * x1p;
        double den = rx * rx * y1p * y1p + ry * ry * x1p * x1p;
        double coef = Math.sqrt(Math.max(0, num / den)) * (largeArc == sweep ? -1 : 1);
        double cxp = coef * rx * y1p / ry, cyp = -coef * ry * x1p / rx;
        double cx = cos * cxp - sin * cyp + (x0 + x1) / 2, cy = sin * cxp + cos * cyp + (y0 + y1) / 2;
        double start = Math.atan2((y1p - cyp) / ry, (x1p - cxp) / rx);
        double end = Math.atan2((-y1p - cyp) / ry, (-x1p - cxp) / rx);
        double sweepAngle = end - start;
        if (sweep && sweepAngle < 0) sweepAngle += 2 * Math.PI;
        if (!sweep && sweepAngle > 0) sweepAngle -= 2 * Math.PI;
        // Splits the sweep into cubic pieces of at most a quarter turn, so a half-turn arc gives
        // two pieces. Android's path parser, whose arc drawing Compose follows, uses eighth-turn
        // pieces instead. The curve here is therefore a coarser approximation, and its control
        // points differ from the library's.
        int segments = (int) Math.ceil(Math.abs(sweepAngle) / (Math.PI / 2));
        double step = sweepAngle / segments;
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        double a = start;
        for (int i = 0; i < segments; i++) {
            double cosA = Math.cos(a), sinA = Math.sin(a);
            double b = a + step;
            double cosB = Math.cos(b), sinB = Math.sin(b);
            double e1x = cosA - k * sinA, e1y = sinA + k * cosA;
            double e2x = cosB + k * sinB, e2y = sinB - k * cosB;
            target.cubicTo(
                    (float) (cx + rx * cos * e1x - ry * sin * e1y), (float) (cy + rx * sin * e1x + ry * cos * e1y),
                    (float) (cx + rx * cos * e2x - ry * sin * e2y), (float) (cy + rx * sin * e2x + ry * cos * e2y),
                    (float) (cx + rx * cos * cosB - ry * sin * sinB), (float) (cy + rx * sin * cosB + ry * cos * sinB));
            a = b;
        }
    }
}
