/*
 * Result type that adds nothing to BaseResult.
 */
package unnamed;

public final class NoOpRecord extends BaseResult {}
