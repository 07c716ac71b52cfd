/*
 * Starts talk mode for a node as a coroutine body that never suspends. invoke builds a fresh copy
 * through create and runs it. Under the node's talk lock, invokeSuspend rejects the call unless
 * the node is in the foreground with matching session and generation tokens, the microphone is
 * free and record permission is granted. It then takes a new talk id, acquires the microphone,
 * stops dictation listening and playback, and switches the foreground service to talk mode.
 * Finally it activates the talk controller with the saved speaker setting and returns the talk id
 * with the permission state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import ai.openclaw.app.NodeForegroundService;

import android.content.Context;

public final class StartTalkModeContinuation extends SuspendLambda2 implements Function2 {
    public final long generation;
    public final long sessionToken;
    public final NodeRuntime node;

    public StartTalkModeContinuation(long gen, long session, Continuation completion, NodeRuntime node) {
        super(2, completion);
        this.node = node;
        // The gen argument is stored as sessionToken and session as generation; create passes the
        // fields back in that same order, so copies keep the same values.
        this.sessionToken = gen;
        this.generation = session;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((StartTalkModeContinuation) this.create((Continuation) p2, scope))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new StartTalkModeContinuation(
            this.sessionToken, this.generation, completion, node);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NodeRuntime node = this.node;
        Object lock = node.talkLock;
        long sessionToken = this.sessionToken;
        long generation = this.generation;
        Pair2 pair;
        // All checks and state changes share talkLock, so another holder of the lock cannot get
        // between the checks and the start.
        synchronized (lock) {
            if (!(Boolean) node.foreground.getValue()
                || node.foregroundSession.get() != sessionToken
                || node.foregroundGeneration.get() != generation) {
                throw new IllegalStateException(
                    "NODE_BACKGROUND_UNAVAILABLE: command requires foreground");
            }
            if (node.voiceNoteRecording) {
                throw new IllegalStateException("MIC_BUSY: voice note recording is active");
            }
            if (node.dictationActive) {
                throw new IllegalStateException("MIC_BUSY: dictation is active");
            }
            if (node.cameraAudioRecording) {
                throw new IllegalStateException("MIC_BUSY: camera audio recording is active");
            }
            // Any result other than 0 (PERMISSION_GRANTED) means the record audio permission is
            // missing.
            if (ContextCompat.checkSelfPermission(node.context, "android.permission.RECORD_AUDIO") != 0) {
                throw new IllegalStateException(
                    "MIC_PERMISSION_REQUIRED: grant Microphone permission");
            }
            // Each start takes a new, higher id from the counter, and that id is returned in the
            // pair.
            long talkId = node.talkCounter.incrementAndGet();
            SttPermissionState permission = node.acquireMicrophone(true);
            node.dictation().setListening(false);
            node.stopPlayback();
            boolean serviceRunning = NodeForegroundService.isRunning;
            Context context = node.context;
            context.getClass();
            NodeForegroundService.startForegroundMode(context, ForegroundMode.TalkMode);
            node.talkController().setActive(true);
            node.talkController().setSpeakerEnabled((Boolean) node.prefs.speakerEnabled.getValue());
            pair = new Pair2(new Long(talkId), permission);
        }
        return pair;
    }
}
