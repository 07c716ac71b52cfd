// Stand-in for Compose's DrawStyle (renamed) of a span style: a plain class with no members.
package unnamed;

public class DrawStyle2 {
    public DrawStyle2() {}
}
