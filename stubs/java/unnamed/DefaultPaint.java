// Stand-in for a renamed Compose default Paint holder (left unset) that the project's paint-op runner reads.
package unnamed;

public class DefaultPaint {
    public static PaintRef defaultPaint;
    public DefaultPaint() {}
}
