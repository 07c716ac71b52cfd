// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ViewAttacher {
    public ViewAttacher() {}
    public <R> R attach(android.view.View p0) { return null; }
}
