// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Shape {
    public Object provider;
    public Shape() {}
    public Shape(Object p0) {}
}
