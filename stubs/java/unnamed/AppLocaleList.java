// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class AppLocaleList {
    public AppLocaleList() {}
    public AppLocaleList(java.util.ArrayList p0) {}
}
