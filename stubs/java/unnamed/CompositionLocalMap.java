// Stand-in for androidx.compose.runtime CompositionLocalMap (renamed): the composition locals in force at a point of the composition.
package unnamed;

public interface CompositionLocalMap {
    /** The value of a composition local here: the nearest provided one, else its default. */
    Object get(Object local);
}
