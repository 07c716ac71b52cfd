// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ContentReady extends ContentState {
    public java.util.List items;
    public ContentReady() {}
}
