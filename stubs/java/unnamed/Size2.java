// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Size2 {
    public LayoutInput input;
    public Object multiParagraph;
    public ParagraphSet paragraphs;
    public long size;
    public TextLayout textLayout;
    public Size2() {}
}
