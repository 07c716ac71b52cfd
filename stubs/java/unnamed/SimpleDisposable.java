// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SimpleDisposable {
    public SimpleDisposable() {}
    public SimpleDisposable(byte p0) {}
}
