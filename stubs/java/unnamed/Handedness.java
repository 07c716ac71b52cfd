// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Handedness {
    public static Object Southpaw;
    public Handedness() {}
}
