/*
 * Abstract root for types implementing the raw Comparable interface, adding no members.
 */
package unnamed;

public abstract class ComparableBase implements Comparable {}
