// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CompletableTask {
    public CompletableTask() {}
    public <R> R complete(String p0) { return null; }
}
