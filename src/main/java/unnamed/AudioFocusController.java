/*
 * Holds transient audio focus for a voice-communication stream and switches the audio mode to
 * in-communication while focus is held. The constructor only builds the focus request. acquire
 * must be called to register the mode-change listener, request focus and set the mode. close
 * undoes these steps exactly once, under the shared LOCK. focusState moves from Requesting to
 * Granted or Lost, and close forces it to Lost, so an acquire that checks the state after close
 * has marked it Lost skips setting the mode. The mode is reset to normal only when the static
 * active field points to this instance.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class AudioFocusController implements AutoCloseable {
    /**
     * Static monitor shared by every instance, so close calls on different controllers are
     * serialized with one another.
     */
    public static final Object LOCK = new Object();
    /**
     * Compared in close, where only the instance stored here resets the mode and clears the field;
     * nothing in this class sets it to a non-null value.
     */
    public static AudioFocusController active;
    public final AudioManager audioManager;
    public final ActionCallback focusLossCallback;
    public final ActionCallback modeChangeCallback;
    /**
     * Holds a FocusState that starts at Requesting and is set to Lost by close.
     */
    public final AtomicReference focusState;
    public final Handler handler;
    public final ModeChangeListener modeListener;
    public final AudioFocusRequest focusRequest;
    /**
     * Set by acquire once the listener is added, so close only tries to remove a listener that was
     * registered.
     */
    public boolean listenerRegistered;
    /**
     * True only after acquire changed the mode, so close leaves the mode alone when focus was
     * never granted.
     */
    public boolean modeApplied;
    /**
     * Makes close run once; it is read and written while LOCK is held.
     */
    public volatile boolean closed;
    /**
     * Whatever AudioManager reports right after acquire requested in-communication mode.
     */
    public volatile int appliedMode;

    public AudioFocusController(AudioManager audioManager, ActionCallback focusLossCallback, ActionCallback modeChangeCallback) {
        this.audioManager = audioManager;
        this.focusLossCallback = focusLossCallback;
        this.modeChangeCallback = modeChangeCallback;
        this.focusState = new AtomicReference(FocusState.Requesting);
        this.handler = new Handler(Looper.getMainLooper());
        this.modeListener = new ModeChangeListener(this);
        // Gain 2 is AUDIOFOCUS_GAIN_TRANSIENT, and usage 2 with content type 1 is voice
        // communication with speech. setWillPauseWhenDucked(true) makes the system send ducking
        // events to the FocusChangeHandler on the main-thread handler instead of ducking
        // automatically.
        AudioFocusRequest build = new AudioFocusRequest.Builder(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(2).setContentType(1).build()).setWillPauseWhenDucked(true).setOnAudioFocusChangeListener(new FocusChangeHandler(this, (byte) 2), this.handler).build();
        build.getClass();
        this.focusRequest = build;
    }

    public final void acquire() {
        int i2;
        FocusState granted = FocusState.Granted;
        this.audioManager.addOnModeChangedListener(new ExecutorAdapter(this, (byte) 5), this.modeListener);
        this.listenerRegistered = true;
        // Only AUDIOFOCUS_REQUEST_GRANTED (1) counts as granted; a failed or delayed result is
        // treated like a denial.
        if (this.audioManager.requestAudioFocus(this.focusRequest) == 1) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        AtomicReference atomicReference = this.focusState;
        FocusState requesting = FocusState.Requesting;
        FocusState next = FocusState.Lost;
        if (i2 != 0) {
            next = granted;
        }
        // Only moves out of Requesting; a concurrent change to another state wins
        while (!atomicReference.compareAndSet(requesting, next) && atomicReference.get() == requesting) {
        }
        // Rechecks the state, so if something moved it away from Granted after the CAS, the mode
        // is left unchanged and the failure is reported.
        if (i2 != 0 && this.focusState.get() == granted) {
            this.modeApplied = true;
            // Mode 3 is MODE_IN_COMMUNICATION.
            this.audioManager.setMode(3);
            this.appliedMode = this.audioManager.getMode();
            return;
        }
        Diagnostics.report("audio focus unavailable");
    }

    @Override
    public final void close() {
        synchronized (LOCK) {
            if (!this.closed) {
                this.closed = true;
                // Marked Lost first so an acquire that has not yet reached its state check skips
                // setting the mode.
                this.focusState.set(FocusState.Lost);
                if (this.listenerRegistered) {
                    // Exceptions here and below are swallowed so the remaining cleanup steps still
                    // run.
                    try {
                        this.audioManager.removeOnModeChangedListener(this.modeListener);
                    } catch (Throwable ignored) {
                    }
                }
                try {
                    this.audioManager.abandonAudioFocusRequest(this.focusRequest);
                } catch (Throwable ignored) {
                }
                if (active == this) {
                    active = null;
                    if (this.modeApplied) {
                        try {
                            // Mode 0 is MODE_NORMAL.
                            this.audioManager.setMode(0);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }
}
