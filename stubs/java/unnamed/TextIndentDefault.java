// Stand-in for Compose's TextIndent (renamed): the None indent of a paragraph style.
package unnamed;

public class TextIndentDefault {
    public static TextIndentDefault NONE = new TextIndentDefault();
    public TextIndentDefault() {}
}
