package unnamed;

/**
 * A load state, the same one as Loadable: LoadingState while loading.
 */
public interface LoadStatus extends Loadable {
}
