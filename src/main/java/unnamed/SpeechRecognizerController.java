/*
 * Drives wake-phrase listening by keeping flags (enabled, foreground, listening, triggered, active
 * sources) and turning them into start, trigger or stop events. nextEvent reads the flags through
 * computeStatus and returns an event, and dispatch passes that event to the TimerState, which
 * either runs a RecognizerStartTask or enqueues a TimerTask. handleTranscript matches recognized
 * text against the recognizers and launches a WakeTriggerJob; scheduleRestart launches a
 * WakeRestartJob. sequence and requestCounter number these steps, and the status, listening and
 * error state flows publish the outcome.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class SpeechRecognizerController {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final TimerState timeoutTracker;
    public final WakeCommandHandler callbacks;
    public final ActionCallback permissionChecker;

    /**
     * Held by setRecognizers and setSourceActive; nextEvent runs under it only when
     * setSourceActive calls it.
     */
    public final Object lock = new Object();

    public boolean enabled;
    public boolean foreground;
    /**
     * Advanced on each start, trigger and status change, and handed to StartEvent and
     * WakeTriggerJob.
     */
    public long sequence;
    /**
     * Source of ids for every returned event; it is pre-incremented, so the first id is 1.
     */
    public long requestCounter;
    public boolean listening;
    public boolean triggered;
    /**
     * Any member makes computeStatus report "Paused".
     */
    public final LinkedHashSet activeSources = new LinkedHashSet();
    /**
     * Highest sequence accepted from each source; equal or older updates from that source are
     * dropped.
     */
    public final LinkedHashMap lastEventTimes = new LinkedHashMap();

    public ev7 pendingJob;
    public ev7 activeJob;
    public List recognizers;

    public final yv7 listeningState;
    public final ReadOnlyStateFlow listeningFlow;
    public final yv7 statusState;
    public final MappedStateFlow statusFlow;
    public final yv7 errorState;
    public final ReadOnlyStateFlow errorFlow;

    public SpeechRecognizerController(Context context, kotlinx.coroutines.CoroutineScope clientScope, TimerState requestSequence, List recognizersList, WakeCommandHandler triggerHandler) {
        ActionCallback permissionChecker = new RecordAudioPermission(context);
        this.scope = clientScope;
        this.timeoutTracker = requestSequence;
        this.callbacks = triggerHandler;
        this.permissionChecker = permissionChecker;
        // toList copies the list, so later changes to the caller's list do not reach the
        // controller.
        this.recognizers = kotlin.collections.CollectionsKt.toList(recognizersList);
        this.listeningState = StateFlows.create(Boolean.FALSE);
        this.listeningFlow = FlowUtils.readOnly(listeningState);
        // Read only so that the text lookup (LocalizedStringsKt) is initialized.
        Object unused = LocalizedStringsKt.localeVersion;
        // Starts as "Off", matching computeStatus while enabled is still false.
        this.statusState = StateFlows.create(new ErrorResult2("Off", ArrayHelpers.toList(new Object[0])));
        this.statusFlow = new MappedStateFlow(statusState, ResolveNativeTextRef.INSTANCE);
        this.errorState = StateFlows.create(null);
        this.errorFlow = FlowUtils.readOnly(errorState);
    }

    public final void setRecognizers(List newRecognizers) {
        synchronized (lock) {
            this.recognizers = kotlin.collections.CollectionsKt.toList(newRecognizers);
        }
    }

    public final ErrorResult2 computeStatus() {
        ErrorResult2 error;
        // Checks run in priority order and the first failure wins. If the controller is enabled
        // but lacks microphone permission and is in the background, the result is "Microphone
        // permission required", not "Paused". A null result means listening may start.
        if (!enabled) {
            // Read only so that the text lookup (LocalizedStringsKt) is initialized.
            Object unused = LocalizedStringsKt.localeVersion;
            error = new ErrorResult2("Off", ArrayHelpers.toList(new Object[0]));
        } else if (!timeoutTracker.isAvailable()) {
            // Read only so that the text lookup (LocalizedStringsKt) is initialized.
            Object unused = LocalizedStringsKt.localeVersion;
            error = new ErrorResult2("On-device speech recognition unavailable", ArrayHelpers.toList(new Object[0]));
        } else if (!((Boolean) permissionChecker.invoke()).booleanValue()) {
            // Read only so that the text lookup (LocalizedStringsKt) is initialized.
            Object unused = LocalizedStringsKt.localeVersion;
            error = new ErrorResult2("Microphone permission required", ArrayHelpers.toList(new Object[0]));
        } else if (!foreground || !activeSources.isEmpty()) {
            // Read only so that the text lookup (LocalizedStringsKt) is initialized.
            Object unused = LocalizedStringsKt.localeVersion;
            error = new ErrorResult2("Paused", ArrayHelpers.toList(new Object[0]));
        } else {
            error = null;
        }
        return error;
    }

    public final TriggerEvent handleTranscript(String str) {
        PhraseMatch b;
        // Once triggered, transcripts are ignored until nextEvent reports a status and clears
        // triggered.
        if (triggered) {
            return null;
        }
        List activeRecognizers = recognizers;
        // Read only so that TriggerMatcher is initialized.
        Set wadSet = TextMatching.ignoredWords;
        NormalizedText info = TextMatching.normalize(str);

        // Text that normalizes to empty skips matching and yields no event.
        if (info.text.length() != 0) {
            // Each recognizer maps through WakePhraseMatcher to a ValuePair of score and
            // PhraseMatch, or to null.
            MappedSequence matches = Sequences.map(kotlin.collections.CollectionsKt.asSequence(kotlin.collections.CollectionsKt.toList(activeRecognizers)), new WakePhraseMatcher(str, info));
            // Wake words that do not match give null and are skipped.
            java.util.Iterator iterator = kotlin.sequences.SequencesKt.filterNotNull(matches).iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    // keep the match with the lowest score
                    int bestScore = ((Number) ((ValuePair) best).first).intValue();
                    do {
                        Object candidate = iterator.next();
                        int score = ((Number) ((ValuePair) candidate).first).intValue();
                        if (bestScore > score) {
                            best = candidate;
                            bestScore = score;
                        }
                    } while (iterator.hasNext());
                }
            }
            ValuePair bestMatch = (ValuePair) best;
            b = bestMatch != null ? (PhraseMatch) bestMatch.second : null;
        }

        else b = null;
        if (b == null) {
            return null;
        }
        // A match closes listening: the sequence advances, triggered is set, the status becomes
        // "Triggered" and the WakeTriggerJob gets the new sequence.
        long seq = sequence + 1;
        sequence = seq;
        listening = false;
        triggered = true;
        listeningState.i(null, false);
        errorState.h(b.command);

        // Read only so that the text lookup (LocalizedStringsKt) is initialized.
        Object unused = LocalizedStringsKt.localeVersion;
        statusState.i(null, new ErrorResult2("Triggered", ArrayHelpers.toList(new Object[0])));
        long req = requestCounter + 1;
        requestCounter = req;
        WakeTriggerJob job = new WakeTriggerJob(this, b, seq);
        // The handle is stored in activeJob so that nextEvent can reach it and clear it.
        activeJob = CoroutineStarters.launch(scope, null, null, job, 3);
        return new TriggerEvent(req);
    }

    public final void dispatch(SpeechEvent event) {
        TimerState tracker = timeoutTracker;
        if (event instanceof StartEvent) {
            long reqId = ((StartEvent) event).requestId;
            RecognitionEventHandler job = new RecognitionEventHandler(this, (StartEvent) event);
            boolean isMain;

            AtomicLong pendingStart = (AtomicLong) tracker.pending;
            // A start proceeds only while the tracker's isCurrent accepts its id.
            if (tracker.isCurrent(reqId)) {
                // reqId is first recorded as pending and the current id is checked again. If the
                // current id changed in between, pending is cleared only if it still holds reqId.
                pendingStart.set(reqId);
                if (reqId != ((AtomicLong) tracker.current).get()) {
                    pendingStart.compareAndSet(reqId, 0L);
                } else {
                    RecognizerStartTask condition = new RecognizerStartTask(reqId, tracker, job);
                    Looper mainLooper = Looper.getMainLooper();
                    Looper myLooper = Looper.myLooper();
                    // Looper.myLooper returns null on threads without a looper, so those threads
                    // post to the handler instead of running the task directly.
                    if (Objects2.areEqual(myLooper, mainLooper)) {
                        isMain = true;
                    } else {
                        isMain = false;
                    }
                    if (isMain) {
                        condition.execute();
                    } else ((Handler) tracker.handler).post(condition);
                }
            }
        } else if (event instanceof TriggerEvent) {
            long reqId = ((TriggerEvent) event).requestId;
            if (tracker.isCurrent(reqId)) {
                // Trigger and stop only enqueue a TimerTask while a start is pending (nonzero);
                // trigger passes byte 1 and stop passes byte 0.
                if (((AtomicLong) tracker.pending).get() != 0) {
                    tracker.enqueue(new TimerTask(reqId, tracker, (byte) 1));
                }
            }

        } else if (event instanceof StopEvent) {
            long reqId = ((StopEvent) event).requestId;
            if (tracker.isCurrent(reqId)) {
                if (((AtomicLong) tracker.pending).get() != 0) {
                    tracker.enqueue(new TimerTask(reqId, tracker, (byte) 0));
                }
            }
        } else {
            // Any other non-null event type reaches UnreachableState.raise; a null event does
            // nothing.
            if (event != null) UnreachableState.raise();

        }
    }

    /**
     * With a status to report, both jobs are cancelled and cleared, triggered resets and the
     * sequence moves on. The returned event is a stop unless enabled and in the foreground; otherwise it is a
     * trigger if it was listening, else null.
     */
    public final SpeechEvent nextEvent() {
        SpeechEvent event;
        ErrorResult2 error = computeStatus();

        if (error != null) {
            // For example, if the controller is enabled and in the foreground but a source is
            // active, the status is "Paused" and shouldStop is false, so a TriggerEvent follows
            // only if it was listening.
            boolean shouldStop = !(enabled && foreground);
            db4 handle = pendingJob;
            if (handle != null) handle.g(null);
            pendingJob = null;

            db4 active = activeJob;
            if (active != null) active.g(null);
            activeJob = null;

            triggered = false;
            // Advancing sequence means the value held by already-launched jobs no longer equals
            // it.
            sequence++;
            boolean wasListening = listening;
            listening = false;
            listeningState.i(null, false);
            if (shouldStop) {
                event = new StopEvent(requestCounter += 1);
            } else if (wasListening) {
                event = new TriggerEvent(requestCounter += 1);
            } else event = null;
            // The status is published after the event is built.
            statusState.i(null, error);
            return event;
        } else if (listening || triggered || pendingJob != null && pendingJob.c()) return null;
        else {
            long seq = sequence + 1;
            sequence = seq;
            listening = true;
            listeningState.i(null, false);

            // Read only so that the text lookup (LocalizedStringsKt) is initialized.
            Object unused = LocalizedStringsKt.localeVersion;
            statusState.i(null, new ErrorResult2("Starting\u2026", ArrayHelpers.toList(new Object[0])));
            long req = requestCounter + 1;
            requestCounter = req;
            // The StartEvent carries both the new request id and the new sequence.
            return new StartEvent(req, seq);
        }

    }

    public final void scheduleRestart(long sequence) {
        // The previous pending job is passed to g(null) but stays in pendingJob unless a new job
        // replaces it.
        db4 handle = pendingJob;
        if (handle != null) {
            handle.g(null);
        }
        ErrorResult2 status = computeStatus();
        // When a status exists, it is published and no restart job is launched.
        if (status != null) statusState.i(null, status);
        else {
            // Read only so that the text lookup (LocalizedStringsKt) is initialized.
            Object unused = LocalizedStringsKt.localeVersion;
            statusState.i(null, new ErrorResult2("Starting\u2026", ArrayHelpers.toList(new Object[0])));
            WakeRestartJob restartTask = new WakeRestartJob(sequence, this);
            pendingJob = CoroutineStarters.launch(scope, null, null, restartTask, 3);
        }

    }

    public final void setSourceActive(SpeechSource source, boolean active, Long sourceSequence) {
        SpeechEvent event;
        synchronized (lock) {
            Long lastTime = (Long) lastEventTimes.get(source);
            // A null sourceSequence is always accepted and never recorded. Otherwise it must
            // exceed the last recorded value, with a missing entry counting as 0: after 5, an
            // update of 5 is dropped and 6 is accepted.
            if (sourceSequence == null || sourceSequence > (lastTime != null ? lastTime : 0L)) {
                if (sourceSequence != null) lastEventTimes.put(source, sourceSequence);

                if (active) activeSources.add(source);
                else activeSources.remove(source);

                // The event is computed under the lock and dispatched after the lock is released;
                // a null event makes dispatch do nothing.
                event = nextEvent();
            } else return;

        }
        dispatch(event);

    }
}
