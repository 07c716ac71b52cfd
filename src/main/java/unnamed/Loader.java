/*
 * Produces objects from an InstanceCache, either by default or with capture tags.
 */
package unnamed;

public interface Loader {
    Object loadDefault(InstanceCache cache);

    Object load(InstanceCache cache, CaptureTags captureTags);
}
