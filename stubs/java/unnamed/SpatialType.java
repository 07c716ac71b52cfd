// Stand-in for the material3 motion scheme token kind (renamed): which spec of the motion scheme is asked for.
package unnamed;

public enum SpatialType {
    DefaultSpatial
}
