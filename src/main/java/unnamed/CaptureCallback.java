/*
 * Turns the outcome of one capture request into the completion of a shared ChannelHolder. Success
 * completes it with null, while cancellation and failure complete it with a ProcessingException.
 */
package unnamed;

public final class CaptureCallback implements SessionUpdateListener {
    public final ChannelHolder resultChannel;

    public CaptureCallback(ChannelHolder resultChannel) {
        this.resultChannel = resultChannel;
    }

    @Override // unnamed.SessionUpdateListener
    public final void onCaptureCancelled(CaptureRequestInfo request) {
        // Cancellation uses code 3 and failure uses code 2. Only the failure message includes the
        // reason taken from the CaptureFailure.
        this.resultChannel.completeWithError(new ProcessingException(3, "Capture request is cancelled because camera is closed", null));
    }

    @Override // unnamed.SessionUpdateListener
    public final void onCaptureCompleted(CaptureResult2 captureResult2, long j, FrameMetadata frameMetadata) {
        this.resultChannel.complete(null);
    }

    @Override // unnamed.SessionUpdateListener
    public final void onCaptureFailed(CaptureResult2 captureResult2, long j, CaptureFailure failure) {
        this.resultChannel.completeWithError(new ProcessingException(2, "Capture request failed with reason " + failure.getReason(), null));
    }
}
