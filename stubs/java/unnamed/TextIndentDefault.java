// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextIndentDefault {
    public static TextIndentDefault NONE = new TextIndentDefault();
    public TextIndentDefault() {}
}
