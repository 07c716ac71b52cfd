// Stand-in for the object ColorUtils keeps in its static cache field (library code; no member of it is used).
package unnamed;

public final class SharedCache {
}
