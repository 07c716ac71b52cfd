/*
 * Contract that maps a Class to a jk6 and reports whether a Class is registered.
 */
package unnamed;

public interface ClassRegistry {
    jk6 resolve(Class clazz);

    boolean isRegistered(Class clazz);
}
