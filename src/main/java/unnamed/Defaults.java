/*
 * Exposes one shared DefaultsCompanion instance as the interface constant DEFAULT.
 */
package unnamed;

public interface Defaults {
    DefaultsCompanion DEFAULT = new DefaultsCompanion();
}
