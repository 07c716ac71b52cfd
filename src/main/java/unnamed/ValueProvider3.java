/*
 * Joins Provider4 and Callback3 and adds a get that returns a value for a key.
 */
package unnamed;

public interface ValueProvider3 extends Provider4, Callback3 {
  Object get(Object key);
}
