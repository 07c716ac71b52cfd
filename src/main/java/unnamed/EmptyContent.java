/*
 * Final subclass of VisitableBase that declares no members of its own.
 */
package unnamed;

public final class EmptyContent extends VisitableBase {
}
