// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CommitTextCommand {
    public Object annotatedText;
    public Object newCursorPosition;
    public CommitTextCommand() {}
}
