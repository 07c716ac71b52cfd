// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LinkLayoutHelper {
    public LayoutState layoutState;
    public AnnotatedText text;
    public LinkLayoutHelper() {}
}
