// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Arg {
    public Arg() {}
    public Arg(int p0) {}
}
