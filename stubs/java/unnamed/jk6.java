// Stand-in for the renamed library type that a ClassRegistry resolves a class to; no member of it is called.
package unnamed;

public interface jk6 {
}
