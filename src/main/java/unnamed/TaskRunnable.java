/*
 * A single Runnable that dispatches on kind to one of seven small jobs, each casting target to its
 * own type and using value as the argument. Kind 0 sets the thread priority and then runs a
 * wrapped Runnable, and kinds 1, 4 and 5 deliver value to a listener. Kind 2 posts a mode change
 * to a player controller, kind 3 resizes a buffered stream, and kind 6 feeds an encoder input
 * index. Any other kind applies a video source state change to a recorder. A kind paired with the
 * wrong target type fails with ClassCastException.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.function.IntConsumer;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final int value;
    public final Object target;

    /**
     * Always kind 0, the priority-then-run path.
     */
    public TaskRunnable(int value, Runnable target) {
        this.kind = 0;
        this.value = value;
        this.target = target;
    }

    public TaskRunnable(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int value = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Runnable runnable = (Runnable) target;
                // Process.setThreadPriority(int) changes the calling thread, and the new priority
                // stays in effect after the wrapped Runnable returns.
                android.os.Process.setThreadPriority(value);
                runnable.run();
                return;
            }
            case 1:
                ((IntConsumer) target).accept(value);
                return;
            case 2: {
                AlignmentData data = (AlignmentData) ((FileHolder) target).owner;
                String tag = Tags.DEFAULT;
                PlayerController controller = data.session.controller;
                ModeEvent event = new ModeEvent(value);
                // The check compares the current looper with the controller handler's looper, so
                // this path expects to run on that handler's thread.
                Checks.checkState(Looper.myLooper() == ((HandlerHolder) controller.handler).handler.getLooper());
                controller.pendingOps++;
                controller.post(new PendingUpdate(controller, event, (byte) 13));
                Integer pendingValue = (Integer) controller.pendingValue;
                controller.update(value);
                return;
            }
            case 3: {
                final BufferedStream stream = (BufferedStream) target;
                final int bufferSize = stream.bufferSize;
                // Compares against the unrounded value, so with bufferSize 1000 and frameSize 4 a
                // value of 1001 still passes, rounds to 1000 and logs; a frameSize of 0 throws
                // ArithmeticException.
                if (bufferSize != value) {
                    int frameSize = stream.frameSize;
                    // Round the new size down to a whole number of frames.
                    stream.bufferSize = value / frameSize * frameSize;
                    VectorLog.logDebug("BufferedAudioStream",
                            HashUtil.buildMessage("Update buffer size from ", " to ", bufferSize).append(stream.bufferSize).toString());
                }
                return;
            }
            case 4:
                ((SelectionListener) target).onStart(value);
                return;
            case 5: {
                final ProcessingRequest request = (ProcessingRequest) ((ListenerRef) ((CallbackHolder) target).state).listener;
                // A missing listener is skipped silently.
                if (request != null) {
                    request.onValue(value);
                }
                return;
            }
            case 6: {
                InputFrameTask task = (InputFrameTask) target;
                boolean reset = task.reset;
                MediaEncoder encoder = task.encoder;
                // After a reset the frame index is only logged and then dropped.
                if (reset) {
                    VectorLog.logWarning(encoder.tag, "Receives input frame after codec is reset.");
                } else {
                    // States at ordinals 1 to 6 queue the index and process input right away;
                    // ordinals 0, 7 and 8 drop it silently, and any other ordinal is reported as
                    // unknown.
                    switch (HashUtils.ordinalOf(encoder.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            encoder.inputIndices.offer(value);
                            encoder.processInput();
                            break;
                        default:
                            Logger3.reportError("Unknown state: ".concat(HashUtil.stateName(encoder.state)));
                            break;
                    }
                }
                return;
            }
            default: {
                final UpdateTarget recorder = (UpdateTarget) target;
                // The old state is read before the overwrite so a repeated value can be detected;
                // the field is written either way.
                int previousState = recorder.sourceState;
                recorder.sourceState = value;
                if (previousState != value) {
                    VectorLog.logDebug("Recorder", "Video source has transitioned to state: ".concat(SourceStates.describe(value)));
                    if (value == 3) {
                        // Value 3 with no active session cancels any pending timeout and refreshes
                        // state; with an active session it flags the source as stopped and stops
                        // the current recording.
                        if (recorder.activeSession == null) {
                            TimeoutHandle timeout = recorder.pendingTimeout;
                            if (timeout != null) {
                                // The cancelled flag keeps the timeout from being cancelled twice,
                                // and cancel(false) does not interrupt a task already running.
                                if (!timeout.cancelled) {
                                    timeout.cancelled = true;
                                    Future future = (ScheduledFuture) timeout.future;
                                    if (future != null) {
                                        future.cancel(false);
                                        timeout.future = null;
                                    }
                                }
                                recorder.pendingTimeout = null;
                            }
                            recorder.updateState(false);
                        } else {
                            recorder.sourceStopped = true;
                            RecordingHandle recording = recorder.recording;
                            if (recording != null) {
                                recorder.stopRecording(recording, 4, null);
                            }
                        }
                    } else if (value == 2) {
                        Future pendingFuture = recorder.pendingFuture;
                        // Future.cancel returns false when the task already finished or was
                        // cancelled, so the encoder is released only when this call actually
                        // cancelled the pending work.
                        if (pendingFuture != null && pendingFuture.cancel(false)) {
                            MediaEncoder encoder = recorder.encoder;
                            if (encoder != null) {
                                UpdateTarget.release(encoder);
                            }
                        }
                    }
                } else {
                    VectorLog.logDebug("Recorder", "Video source transitions to the same state: ".concat(SourceStates.describe(value)));
                }
                return;
            }
        }
    }
}
