/*
 * Routes each incoming message into the shared ItemCollection according to the kind chosen at
 * construction. Some message types are added whole, while holder and event types cause only their
 * wrapped value to be removed. Kind 0 handles batch, target, long and wrapper messages; any other
 * kind handles long and wrapper messages plus completion, error and cancel events. A message that
 * matches none of the listed types leaves the collection unchanged, and accept always returns Unit
 * without suspending.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class CollectionUpdater implements TaskQueue {
    public final byte kind;
    public final ItemCollection collection;

    public CollectionUpdater(ItemCollection collection, byte kind) {
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object accept(Object envelope, Continuation cont) {
        // The cast throws ClassCastException if the envelope is not a Token, before any branch
        // runs, so a wrong type never reaches the collection.
        Token message = (Token)envelope;
        switch (this.kind) {
            case (byte)0:
                if(message instanceof PendingBatch){
                    this.collection.add(message);
                }else if(message instanceof BatchHolder){
                    this.collection.remove(((BatchHolder)message).value);
                }else if(message instanceof NoOpTarget){
                    this.collection.add(message);
                }else if(message instanceof TargetHolder){
                    this.collection.remove(((TargetHolder)message).value);
                }else if(message instanceof LongHolder){
                    this.collection.add(message);
                }else if(message instanceof Wrapper){
                    this.collection.remove(((Wrapper)message).value);
                }else if(message instanceof DelegatingWrapper){
                    this.collection.remove(((DelegatingWrapper)message).value);
                }
                break;
            default:
                // LongHolder, Wrapper and DelegatingWrapper are handled the same way under both
                // kinds, so only the remaining message types depend on the kind value.
                if(message instanceof LongHolder){
                    this.collection.add(message);
                }else if(message instanceof Wrapper){
                    this.collection.remove(((Wrapper)message).value);
                }else if(message instanceof DelegatingWrapper){
                    this.collection.remove(((DelegatingWrapper)message).value);
                }else if(message instanceof CompletionEvent){
                    this.collection.add(message);
                }else if(message instanceof ErrorEvent){
                    this.collection.remove(((ErrorEvent)message).value);
                }else if(message instanceof CancelEvent){
                    this.collection.remove(((CancelEvent)message).value);
                }
        }
        return Unit.INSTANCE;
    }
}
