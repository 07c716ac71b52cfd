// Stand-in for Compose's TextMotion (renamed): the default motion of a paragraph style.
package unnamed;

public class TextMotionRef {
    public static TextMotionRef DEFAULT = new TextMotionRef();
    public TextMotionRef() {}
}
