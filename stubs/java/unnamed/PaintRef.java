// Stand-in for a renamed Compose Paint handle: a plain class with no members.
package unnamed;

public class PaintRef {
    public PaintRef() {}
}
