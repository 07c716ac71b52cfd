/*
 * Single-method callback that receives a VideoCaptureCodecHelper.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(VideoCaptureCodecHelper videoCaptureCodecHelper);
}
