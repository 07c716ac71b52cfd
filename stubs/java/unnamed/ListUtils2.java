// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ListUtils2 {
    public ListUtils2() {}
}
