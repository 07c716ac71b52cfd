// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Decoration {
    public static Decoration NONE = new Decoration();
    public Decoration() {}
}
