// Stand-in for a library's shared default state object (renamed): SharedHolder keeps its one default instance.
package unnamed;

public class SharedState {
}
