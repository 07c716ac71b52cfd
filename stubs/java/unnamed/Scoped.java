// Stand-in for a renamed scope-wrapper interface: the wrapped context under the names its implementers give it.
package unnamed;

public interface Scoped extends Cloneable {
    Context2 getDelegate();

    Context2 context();

    Context2 getTarget();

    Context2 getCore();

    Context2 getSource();

    Context2 getContext();

    Context2 getNode();
}
