// Stand-in for a renamed Compose shape with its provider, as the Shapes stand-in holds it: no drawing.
package unnamed;

public class Shape {
    public Shape() {}
    public Shape(Object p0) {}
}
