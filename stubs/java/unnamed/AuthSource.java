// Stand-in for a marker type the code only names (renamed): where connect credentials came from.
package unnamed;

public interface AuthSource {
}
