// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SetComposingTextCommand {
    public Object annotatedText;
    public Object newCursorPosition;
    public SetComposingTextCommand() {}
}
