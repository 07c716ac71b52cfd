// Stand-in for a Compose UI callback interface (renamed) that DelegateHolder implements; it declares no members the code calls.
package unnamed;

public interface StateSource {
}
