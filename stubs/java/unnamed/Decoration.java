// Stand-in for Compose's TextDecoration (renamed): the None decoration of a span style.
package unnamed;

public class Decoration {
    public static Decoration NONE = new Decoration();
    public Decoration() {}
}
