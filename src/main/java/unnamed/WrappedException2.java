/*
 * Subclass of WrapperBase that declares no members of its own and inherits everything unchanged.
 */
package unnamed;

public final class WrappedException2 extends WrapperBase {
}
