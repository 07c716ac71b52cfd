// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class dda {
    public dda() {}
    public dda(byte p0) {}
}
