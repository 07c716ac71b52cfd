// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DragDefaultsHolder {
    public static DragDefaults DEFAULT;
    public DragDefaultsHolder() {}
}
