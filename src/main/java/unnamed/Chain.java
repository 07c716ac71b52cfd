/*
 * Singly linked node; EMPTY is one shared instance whose next stays mutable.
 */
package unnamed;

public final class Chain {
    public static final Chain EMPTY = new Chain();
    public Chain next;
}
