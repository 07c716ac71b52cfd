// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class StringCommand {
    public StringCommand() {}
    public StringCommand(String p0, byte p1) {}
}
