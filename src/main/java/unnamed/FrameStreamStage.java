/*
 * Four stages of a frame stream, from STARTED to COMPLETE.
 */
package unnamed;

public enum FrameStreamStage {
    STARTED,
    FRAME_INFO_COMPLETE,
    STREAM_RESULTS_COMPLETE,
    COMPLETE;
}
