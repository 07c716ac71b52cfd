// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OptionHandler {
    public OptionHandler() {}
    public OptionHandler(int p0) {}
}
