// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (same name, package unnamed): hands on to the Kotlin marker.
package unnamed;

public interface KMappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
