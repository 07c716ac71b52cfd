// Stand-in for the renamed library interface MapHolder implements; it declares no member the code calls.
package unnamed;

public interface MapProvider {
}
