/*
 * Receives an ImageInfo result through a single callback method.
 */
package unnamed;

public interface ResultListener {
    void deliver(ImageInfo imageInfo);
}
