// Stand-in for Compose's TextGeometricTransform (renamed) of a span style: a plain class with no members.
package unnamed;

public class GeometricTransform {
    public GeometricTransform() {}
}
