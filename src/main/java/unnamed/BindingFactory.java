/*
 * Declares one factory method that turns a Callback2 into a LifecycleListener, and redeclares
 * hashCode as abstract.
 */
package unnamed;

public interface BindingFactory {

    public abstract LifecycleListener create(Callback2 callback);

    @Override
    public abstract int hashCode();
}
