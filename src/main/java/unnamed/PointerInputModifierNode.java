/*
 * Pointer-input modifier node that delivers pointer events to handler coroutines suspended in
 * awaitPointerEvent. The first event launches the handler job. Each pass then resumes every
 * registered handler that is waiting for that pass: Main runs from the last handler to the first,
 * and Initial and Final run from the first to the last. The handler list is copied under a lock,
 * and the handlers are resumed outside it. If an event contains changes that fail the active
 * check, it stays pending so dispatchPendingChanges can replay it as releases. Detaching,
 * resetting or cancelling cancels the job, so the next event starts a fresh one.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputModifierNode extends DelegatableNode implements PointerInputModifier, DensityUnits, EventListener {
   public DisposableHandle pointerJob;
   public EventData pendingChanges;
   public Object key;
   public Object keyOwner;
   public PointerInputEventHandler handler;
   /**
    * Starts as NoChanges. It is replaced by every Initial pass and by the replay in
    * dispatchPendingChanges.
    */
   public EventData lastInitialChanges;
   public final ObjectArrayList3 pointerHandlers;
   /**
    * This is the same object as pointerHandlers, so locking on it guards that list.
    */
   public final ObjectArrayList3 lock;
   /**
    * A scratch copy of the handlers. Each dispatchChanges fills it and empties it again.
    */
   public final ObjectArrayList3 activeHandlers;
   /**
    * Holds the bounds from the most recent onPointerEvent, and stays 0 until the first event
    * arrives.
    */
   public long boundsSize;

   public PointerInputModifierNode(Object key, Object keyOwner, PointerInputEventHandler handler) {
      this.key = key;
      this.keyOwner = keyOwner;
      this.handler = handler;
      this.lastInitialChanges = NoChanges.INSTANCE;
      this.pointerHandlers = new ObjectArrayList3(new CoroutineScope[16]);
      this.lock = this.pointerHandlers;
      this.activeHandlers = new ObjectArrayList3(new CoroutineScope[16]);
      this.boundsSize = 0L;
   }

   @Override
   public final void onDetach() {
      this.resetPointerInput();
   }

   @Override
   public final void dispatchPendingChanges() {
      EventData pending = this.pendingChanges;
      if (pending == null) {
         return;
      }

      List changes = pending.changes;
      int size = changes.size();
      int index = 0;
      for (int i = 0; i < size; i++) {
         // The replay only happens when at least one pending change is down. If none is down, the
         // method returns and leaves pendingChanges as it is.
         if (((Snapshot2)changes.get(i)).down) {
            // replays every pending change as a released pointer through all passes
            ArrayList list = new ArrayList<>(changes.size());
            int count = changes.size();
            for (; index < count; index++) {
               Snapshot2 change = (Snapshot2)changes.get(index);
               long id = change.id;
               long position = change.position;
               long uptime = change.uptime;
               float pressure = change.pressure;
               boolean down = change.down;
               int type = change.type;
               list.add(new Snapshot2(id, uptime, position, false, pressure, uptime, position, down, down, type, 0L, 1.0F, 0L));
            }

            EventData released = new EventData(list, null);
            // lastInitialChanges is updated before the passes run. Then the replay goes through
            // Initial, Main and Final in the same order as a live event, and only afterwards is
            // the pending event dropped.
            this.lastInitialChanges = released;
            this.dispatchChanges(released, EventType.Initial);
            this.dispatchChanges(released, EventType.Main);
            this.dispatchChanges(released, EventType.Final);
            this.pendingChanges = null;
            return;
         }
      }
   }

   @Override
   public final void onReset() {
      this.resetPointerInput();
   }

   public final Object awaitPointerEvent(Continuation continuation, Function2 block) {
      // The caller's continuation is wrapped in a cancellable one, and a new handler scope is
      // built around it. Registering the scope and starting block both happen under the lock, so a
      // dispatch cannot copy the list halfway through.
      CancellableContinuation cancellable = new CancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
      cancellable.initCancellability();
      CoroutineScope scope = new CoroutineScope(this, cancellable);
      synchronized (this.lock) {
         this.pointerHandlers.add(scope);
         new StartedCoroutine(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(scope, scope, block))).resume(Unit.INSTANCE);
      }

      // The cancellation handler is installed after registration, so a wait cancelled at any later
      // point runs CancelHandler with this scope.
      cancellable.invokeOnCancellation(new CancelHandler(scope, (byte)7));
      return cancellable.getResult();
   }

   public final void dispatchChanges(EventData changes, EventType pass) {
      synchronized (this.lock) {
         ObjectArrayList3 active = this.activeHandlers;
         ObjectArrayList3 handlers = this.pointerHandlers;
         // The current handlers are appended to the scratch list while the lock is held, and they
         // are resumed afterwards without it. A handler that registers while it is being resumed
         // is therefore not visited until the next pass.
         active.addBufferAt(active.size, handlers);
      }

      try {
         int ordinal = pass.ordinal();
         // Ordinal 0 (Initial) and ordinal 2 (Final) both fall through to the forward loop below.
         // Ordinal 1 uses the reverse loop, and any other ordinal throws.
         if (ordinal != 0) {
            if (ordinal == 1) {
               // the main pass visits the handlers from last to first
               ObjectArrayList3 active = this.activeHandlers;
               int i = active.size - 1;
               Object[] elements = active.elements;
               // The reverse walk only starts when the last index fits inside the backing array.
               if (i < elements.length) {
                  for (; i >= 0; i--) {
                     CoroutineScope handlerScope = (CoroutineScope)elements[i];
                     if (pass == handlerScope.pass) {
                        CancellableContinuation waiting = handlerScope.continuation;
                        if (waiting != null) {
                           // The continuation is cleared before it is resumed, so each wait
                           // receives at most one event. A handler must call awaitPointerEvent
                           // again to see the next one.
                           handlerScope.continuation = null;
                           waiting.resume(changes);
                        }
                     }
                  }
               }

               return;
            }

            if (ordinal != 2) {
               throw new NoMatchingBranchException();
            }
         }

         ObjectArrayList3 active = this.activeHandlers;
         Object[] elements = active.elements;
         int count = active.size;
         for (int i = 0; i < count; i++) {
            CoroutineScope handlerScope = (CoroutineScope)elements[i];
            if (pass == handlerScope.pass) {
               CancellableContinuation waiting = handlerScope.continuation;
               if (waiting != null) {
                  handlerScope.continuation = null;
                  waiting.resume(changes);
               }
            }
         }
      } finally {
         // The scratch list is cleared even if a resumed handler throws, so the next dispatch
         // always starts from an empty copy.
         this.activeHandlers.clear();
      }
   }

   public final void resetPointerInput() {
      LaunchedJob job = (LaunchedJob)this.pointerJob;
      if (job != null) {
         job.cancel(new ResetCancellation("Pointer input was reset", (byte)2));
         // Clearing the reference lets the next onPointerEvent launch a new handler job.
         this.pointerJob = null;
      }
   }

   @Override
   public final float getDensity() {
      // Density and font scale both come from the owner returned by NodeUtils.requireOwner, so
      // they depend on the node being attached to an owner.
      return NodeUtils.requireOwner(this).owner.getDensity();
   }

   @Override
   public final float getFontScale() {
      return NodeUtils.requireOwner(this).owner.getFontScale();
   }

   @Override
   public final void onCancel() {
      this.resetPointerInput();
   }

   @Override
   public final void onPointerEvent(EventData changes, EventType pass, long boundsSize) {
      this.boundsSize = boundsSize;
      if (pass == EventType.Initial) {
         this.lastInitialChanges = changes;
      }

      if (this.pointerJob == null) {
         ScopeHolder scopeHolder = this.getScopeHolder();
         PointerInputCoroutine coroutine = new PointerInputCoroutine(this, null, (byte)6);
         // An UNDISPATCHED start runs the coroutine on the current thread until it first suspends.
         // Handlers it registers can then already receive this same event in the dispatch that
         // follows.
         this.pointerJob = CoroutineStarters.createDeferredWithDefaults(scopeHolder, null, CoroutineStart.UNDISPATCHED, coroutine, 1);
      }

      this.dispatchChanges(changes, pass);
      List list = changes.changes;
      int size = list.size();
      int i = 0;

      // nothing stays pending when every change passes the check
      while (true) {
         if (i >= size) {
            // For example, with changes [a, b] where only a passes isActiveChange, the loop stops
            // at b and the whole event stays pending. If both pass, nothing stays pending.
            changes = null;
            break;
         }

         if (!TaskUtils.isActiveChange((Snapshot2)list.get(i))) {
            break;
         }

         i++;
      }

      this.pendingChanges = changes;
   }
}
