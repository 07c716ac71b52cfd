/*
 * Final subclass of Element that adds no fields, constructors or methods.
 */
package unnamed;

public final class DefaultElementSubclass extends Element {
}
