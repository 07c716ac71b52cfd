// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DefaultPaint {
    public static PaintRef defaultPaint;
    public DefaultPaint() {}
}
