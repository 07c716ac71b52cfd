// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public interface ContentDrawingScope {
    default void drawArc(long p0, float p1, float p2, long p3, long p4, DrawStyleSpec p5) {  }
    default void drawCircle(long p0, float p1, long p2, float p3, DrawStyleSpec p4) {  }
    default void drawImage(BitmapImage p0, ColorFilterSpec p1) {  }
    default void drawImageRect(BitmapImage p0, long p1, long p2, long p3, float p4, ColorFilterSpec p5, int p6) {  }
    default void drawLine(float p0, int p1, long p2, long p3, long p4) {  }
    default void drawPath(PathData p0, BrushSpec p1, float p2, DrawStyleSpec p3, int p4) {  }
    default void drawPathColor(PathData p0, long p1, float p2, DrawStyleSpec p3, int p4) {  }
    default void drawRect(BrushSpec p0, long p1, long p2, float p3, DrawStyleSpec p4, int p5) {  }
    default void drawRectColor(long p0, long p1, long p2, float p3) {  }
    default void drawRoundRect(BrushSpec p0, long p1, long p2, long p3, float p4, DrawStyleSpec p5) {  }
    default void drawRoundRectColor(long p0, long p1, long p2, long p3, DrawStyleSpec p4, float p5) {  }
    default void drawStyledLine(float p0, int p1, long p2, long p3, long p4) {  }
    default void recordLayer(long p0, Callback3 p1, GraphicsLayerHandle p2) {  }
}
