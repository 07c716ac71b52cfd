/*
 * Abstract node element that gives AbstractNodeElement null for both constructor arguments and
 * also implements NodeMarker.
 */
package unnamed;

public abstract class BaseNodeElement extends AbstractNodeElement implements NodeMarker {
    protected BaseNodeElement() {
        super(null, null);
    }
}
