/*
 * Memberless final implementation of TimingDefaults, with no fields or methods of its own.
 */
package unnamed;

public final class EmptyHolder implements TimingDefaults {}
