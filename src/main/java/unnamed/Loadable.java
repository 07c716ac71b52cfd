package unnamed;

/**
 * A load state; LoadedResult is the loaded one.
 */
public interface Loadable {
}
