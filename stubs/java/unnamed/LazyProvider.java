// Stand-in for javax.inject.Provider / dagger.Lazy (renamed): gives a value on get(); getValue() is kotlin Lazy's name.
package unnamed;

public interface LazyProvider {
    Object get();

    default Object getValue() {
        return get();
    }
}
