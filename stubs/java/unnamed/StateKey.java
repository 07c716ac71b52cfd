// Stand-in for a marker type the code only names (renamed): a key of a long-valued state map.
package unnamed;

public interface StateKey {
}
