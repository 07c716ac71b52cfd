// Stand-in for the context a renamed scope wrapper (AbstractScope) holds.
package unnamed;

public interface Context2 {
}
