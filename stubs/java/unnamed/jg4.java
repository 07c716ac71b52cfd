// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class jg4 {
    public static jg4 Ltr;
    public jg4() {}
}
