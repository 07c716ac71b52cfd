package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * AppStateSupplier's delivery steps, by kind. Kind 4 sends a pending notification event (a GatewayEvent) to the
 * gateway as a node event over the node connection. Kinds 1 and 2 (Logger2's steps) are not written yet.
 */
public final class DeliveryLambda implements Function2<Object, Object, Object> {
    public final ChatRepository repo;
    public final byte kind;

    public DeliveryLambda(ChatRepository repo, Continuation continuation, byte kind) {
        this.repo = repo;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        if (this.kind != 4) {
            throw new IllegalStateException("no delivery step of kind " + this.kind);
        }
        GatewayEvent event = (GatewayEvent) value;
        return this.repo.node.sendEvent(event.event, event.payloadJson, (Continuation) continuation);
    }
}
