// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class w06 {
    public w06() {}
}
