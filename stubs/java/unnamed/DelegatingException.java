// Stand-in for an exception a back callback may throw (renamed): a checked exception.
package unnamed;

public class DelegatingException extends Exception {
}
