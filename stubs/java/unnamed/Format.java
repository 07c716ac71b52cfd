// Stand-in for Media3 Format (renamed): a track format.
package unnamed;

public final class Format {
}
