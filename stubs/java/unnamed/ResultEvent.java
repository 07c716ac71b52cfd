// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ResultEvent {
    public boolean isFinal;
    public Object results;
    public ResultEvent() {}
}
