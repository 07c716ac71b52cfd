// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CanvasDrawer {
    public DrawContextState drawContext;
    public Object drawParams;
    public CanvasDrawer() {}
    public <R> R dpSizeToSize(long p0) { return null; }
    public <R> R dpToSp(float p0) { return null; }
    public <R> R drawArc(long p0, float p1, float p2, long p3, long p4, DrawStyleSpec p5) { return null; }
    public <R> R drawCircle(long p0, float p1, long p2, float p3, DrawStyleSpec p4) { return null; }
    public <R> R drawImage(BitmapImage p0, ColorFilterSpec p1) { return null; }
    public <R> R drawImageRect(BitmapImage p0, long p1, long p2, long p3, float p4, ColorFilterSpec p5, int p6) { return null; }
    public <R> R drawLine(float p0, int p1, long p2, long p3, long p4) { return null; }
    public <R> R drawPath(PathData p0, BrushSpec p1, float p2, DrawStyleSpec p3, int p4) { return null; }
    public <R> R drawPathColor(PathData p0, long p1, float p2, DrawStyleSpec p3, int p4) { return null; }
    public <R> R drawRect(BrushSpec p0, long p1, long p2, float p3, DrawStyleSpec p4, int p5) { return null; }
    public <R> R drawRectColor(long p0, long p1, long p2, float p3) { return null; }
    public <R> R drawRoundRect(BrushSpec p0, long p1, long p2, long p3, float p4, DrawStyleSpec p5) { return null; }
    public <R> R drawRoundRectColor(long p0, long p1, long p2, long p3, DrawStyleSpec p4, float p5) { return null; }
    public <R> R drawStyledLine(float p0, int p1, long p2, long p3, long p4) { return null; }
    public <R> R getCenter() { return null; }
    public <R> R getDensity() { return null; }
    public <R> R getFontScale() { return null; }
    public <R> R getSize() { return null; }
    public <R> R pxIntToDp(int p0) { return null; }
    public <R> R pxToSp(float p0) { return null; }
    public <R> R roundDpToPx(float p0) { return null; }
    public <R> R size() { return null; }
    public <R> R sizeToDpSize(long p0) { return null; }
    public <R> R spToDp(long p0) { return null; }
    public <R> R spToPx(long p0) { return null; }
}
