// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Environment2 {
    public java.util.List annotations;
    public Object label;
    public String text;
    public String value;
    public Environment2() {}
    public Environment2(String p0) {}
}
