/*
 * Combines ReflectedProperty and ActionCallback and adds a get method returning an Object.
 */
package unnamed;

public interface ValueProvider2 extends ReflectedProperty, ActionCallback {
    Object get();
}
