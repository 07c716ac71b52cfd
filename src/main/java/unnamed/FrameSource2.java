/*
 * Declares access to a frame source's listener, tag snapshot, frame count, frame time and frame
 * index.
 */
package unnamed;

public interface FrameSource2 {
    void setListener(ExifBuilder builder);

    CaptureTags getSnapshot();

    int getFrameCount();

    long getFrameTimeNanos();

    int getFrameIndex();
}
