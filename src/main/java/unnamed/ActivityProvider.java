/*
 * Declares one accessor, getSession, whose Deferred2 result implementers supply.
 */
package unnamed;

public interface ActivityProvider {

    Deferred2 getSession();
}
