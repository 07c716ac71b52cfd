// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextMotionRef {
    public static TextMotionRef DEFAULT = new TextMotionRef();
    public TextMotionRef() {}
}
