/*
 * A six-argument suspend lambda that builds a SessionSnapshot from a connection display, a string,
 * a voice mode and a connected node. invoke copies its arguments into a fresh instance and runs
 * invokeSuspend at once, which returns the snapshot without suspending. The last argument is taken
 * as the Continuation that the new instance is built with.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.io.Serializable;

public final class SessionContinuation extends SuspendLambda2 implements SixArgFunction {
    public GatewayConnectionDisplay source;
    public ConnectedNode listener;
    public String key;
    public VoiceMode options;

    public SessionContinuation(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable) {
        GatewayConnectionDisplay sessionId = (GatewayConnectionDisplay) obj;
        String metadata = (String) obj2;
        VoiceMode agent = (VoiceMode) obj3;
        LocationMode preferences = (LocationMode) obj4;
        ConnectedNode session = (ConnectedNode) obj5;
        Continuation manager = (Continuation) serializable;
        // A fresh instance per call keeps concurrent invocations from sharing the fields.
        SessionContinuation sessionContinuation = new SessionContinuation(manager);
        sessionContinuation.source = sessionId;
        sessionContinuation.key = metadata;
        sessionContinuation.options = agent;
        sessionContinuation.listener = session;
        return sessionContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GatewayConnectionDisplay sessionId = this.source;
        String metadata = this.key;
        VoiceMode status = this.options;
        ConnectedNode session = this.listener;
        // Rethrows a failure carried in the resumed result before any snapshot is built.
        ResultKt.throwOnFailure(obj);
        String statusText = sessionId.statusText;
        boolean connected = sessionId.isConnected;
        // Status text and the connected flag come from the display. The string, voice mode and
        // node pass through in constructor order.
        return new SessionSnapshot(statusText, metadata, connected, status, session);
    }
}
