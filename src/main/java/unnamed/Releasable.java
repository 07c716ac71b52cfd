/*
 * Interface with a single release method and a shared NONE constant, a ReleaseTask built from the
 * byte 13.
 */
package unnamed;

public interface Releasable {

  void release();

  ReleaseTask NONE = new ReleaseTask((byte) 13);
}
