/*
 * Callback bound to a session manager, a key and an ObjectRef whose value is filled in after
 * construction. Kind 0 takes a session id and starts a session for the key with the UniqueKey held
 * in the ref. Any other kind handles a finished job: it removes that job for the key and, only if
 * the removal succeeds, launches a reply task on the main immediate dispatcher.
 */
package unnamed;

import kotlin.Unit;

public final class CompletionHandler implements Callback3 {
    public final byte kind;
    public final SessionManager session;
    public final String key;
    public final ObjectRef owner;

    public CompletionHandler(SessionManager session, String key, ObjectRef owner, byte kind) {
        this.kind = kind;
        this.session = session;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ObjectRef owner = this.owner;
        switch (kind) {
            case 0: {
                String sessionId = (String) obj;
                sessionId.getClass();
                Object value = owner.value;
                // The ref must be set before invoke runs; if it is still empty, an
                // uninitialized-property error is thrown.
                if (value == null) {
                    ComparisonUtil.throwUninitialized("owner");
                    throw null;
                }
                UniqueKey uniqueKey = (UniqueKey) value;
                SessionManager.startSession(this.session, this.key, sessionId, uniqueKey, null, 8);
                return unit;
            }
            default: {
                Throwable cause = (Throwable) obj;
                Object value = owner.value;
                if (value == null) {
                    ComparisonUtil.throwUninitialized("finishingJob");
                    throw null;
                }
                TaskHandle finishingJob = (TaskHandle) value;
                SessionManager session = this.session;
                String key = this.key;
                // The reply task is launched only when removeJob reports success for this exact
                // key and job.
                if (session.removeJob(key, finishingJob)) {
                    ScopeHolder scope = session.scope;
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    Launcher.launch(scope, MainDispatchers.INSTANCE.immediate, null, new ReplyJobTask(session, key, null, (byte) 1), 2);
                }
                return unit;
            }
        }
    }
}
