/*
 * Packs four unrelated suspend bodies into one class, and the state byte chooses which one runs. A
 * call goes through invoke, which asks create for a fresh instance carrying the four captured
 * values and then runs invokeSuspend on that copy, so each call works on its own instance rather
 * than on this one. Body 0 starts two child tasks in a launch scope. Body 1 moves a chat key's
 * aliases, pending key, active entry and registry entries over to the new key inside a session
 * store. Body 2 fills a prepared statement and executes it, and any other state recomputes and
 * applies a read position for a session.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public final class BranchParkCoroutine extends SuspendLambda2 implements SuspendFunction2 {
   /**
    * Set at construction and copied by create; 0, 1 and 2 select their own bodies, and every other
    * value falls to the default branch in all three methods.
    */
   public final byte state;
   /**
    * Not final because create assigns it after construction for states 0 and 2; state 1 and the
    * default branch receive it through the constructor instead.
    */
   public Object receiver;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Used by create for state 1 and the default branch, which pass their existing receiver along
    * rather than the one handed to create.
    */
   public BranchParkCoroutine(Object receiver, Object first, Object second, Object third, Object fourth, Continuation completion, byte state) {
      super(2, completion);
      this.state = state;
      this.receiver = receiver;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Unit unit = Unit.INSTANCE;
      switch(this.state) {
      case 0: {
         LaunchScope scope = (LaunchScope)value;
         return ((BranchParkCoroutine)this.create((Continuation)completion, scope)).invokeSuspend(unit);
      }
      case 1: {
         LaunchScope scope = (LaunchScope)value;
         ((BranchParkCoroutine)this.create((Continuation)completion, scope)).invokeSuspend(unit);
         return unit;
      }
      case 2: {
         // Only state 2 expects a statement binder; the other branches cast the value to a launch
         // scope, so a value of the wrong type fails here with ClassCastException.
         StatementBinder statement = (StatementBinder)value;
         return ((BranchParkCoroutine)this.create((Continuation)completion, statement)).invokeSuspend(unit);
      }
      default: {
         LaunchScope scope = (LaunchScope)value;
         ((BranchParkCoroutine)this.create((Continuation)completion, scope)).invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object newReceiver) {
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(this.state) {
      case 0: {
         BranchParkCoroutine coroutine = new BranchParkCoroutine((NodeViewModel)first, (MutableState2)second, (JobDetailState)third, (NodeContext)fourth, completion, (byte)0);
         coroutine.receiver = newReceiver;
         return coroutine;
      }
      case 1:
         // The newReceiver argument is not used here; the copy keeps this instance's receiver.
         return new BranchParkCoroutine((SessionStore)this.receiver, (ChatKey)first, (KeyHolder)second, (EntryId)third, (ValueState)fourth, completion, (byte)1);
      case 2: {
         BranchParkCoroutine coroutine = new BranchParkCoroutine((String)first, (String)second, (SourceInfo)third, (Integer)fourth, completion, (byte)2);
         coroutine.receiver = newReceiver;
         return coroutine;
      }
      default:
         return new BranchParkCoroutine((String)this.receiver, (ContentEntry)first, (ValueState)second, (ValueState)third, (SessionStore)fourth, completion, (byte)3);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Long entryIdValue = null;
      ReadPosition position = null;
      switch(this.state) {
      case 0: {
         Results.throwOnFailure(result);
         LaunchScope scope = (LaunchScope)this.receiver;
         NodeViewModel viewModel = (NodeViewModel)this.first;
         // Both tasks share the view model and start in the same scope; the value returned is that
         // of the second launch.
         Coroutines.launch(scope, null, null, new NodeStateTask(viewModel, (MutableState2)this.second, (JobDetailState)this.third, null, (byte)9), 3);
         return Coroutines.launch(scope, null, null, new NodeContextTask(viewModel, (NodeContext)this.fourth, null, (byte)7), 3);
      }
      case 1: {
         Results.throwOnFailure(result);
         SessionStore store = (SessionStore)this.receiver;
         ChatKey key = (ChatKey)this.first;
         ValueState scopeHolder = (ValueState)this.fourth;
         List defaults = KeyDefaults.DEFAULTS;
         String scopeId = (String)scopeHolder.getValue();
         LinkedHashSet set;
         ChatKey matchedPending;
         // Rebinding the aliases and retargeting the pending key happen under the store's lock, so
         // other code holding that lock never sees one updated without the other.
         synchronized (store.lock) {
            set = store.aliases.rebind(key, scopeId);
            PendingKey pending = store.pending;
            if (pending != null) {
               matchedPending = pending.key;
               // The pending key is replaced by key only when it matches key within scopeId;
               // otherwise matchedPending ends up null and the pending key is left alone.
               if (!KeyMatching.matches(matchedPending, key, scopeId)) {
                  matchedPending = null;
               }
               if (matchedPending != null) {
                  pending.key = key;
               } else {
                  matchedPending = null;
               }
            } else {
               matchedPending = null;
            }
         }
         // Read outside the lock; compareAndSet below swaps in the new entry only if the value is
         // still this same active instance, so a change made in between is kept.
         ActiveEntry active = (ActiveEntry)store.activeEntry.getValue();
         ChatKey activeKey;
         if (active == null || !KeyMatching.matches(activeKey = active.key, key, scopeId)) {
            activeKey = null;
         }
         if (activeKey != null) {
            MutableValueHolder activeEntry = store.activeEntry;
            String name = active.name;
            String detail = active.detail;
            activeEntry.compareAndSet(active, new ActiveEntry(key, name, detail));
         }
         // Every alias returned by rebind, plus the matched active and pending keys with nulls
         // dropped, is replaced by key in the registry; for aliases {A, B}, a matching active key
         // C and no pending match, A, B and C are each replaced.
         for (ChatKey stale : (LinkedHashSet<ChatKey>)SetOps.plus(set, ArrayUtils2.filterNotNull(new ChatKey[]{activeKey, matchedPending}))) {
            store.registry.replace(stale, key);
         }
         // The holder's key is overwritten only when it matches the target key in the current
         // scope, which is read again from the state.
         if (KeyMatching.matches(((KeyHolder)this.second).key, (ChatKey)this.first, (String)((ValueState)this.fourth).getValue())) {
            ((KeyHolder)this.second).key = (ChatKey)this.first;
         }
         SessionStore owner = (SessionStore)this.receiver;
         EntryId entryId = (EntryId)this.third;
         // The entry id is optional; without it the lookup by id below is skipped.
         if (entryId != null) {
            long idValue = entryId.value;
            entryIdValue = new Long(idValue);
         }
         ChatKey targetKey = (ChatKey)this.first;
         String targetScope = (String)((ValueState)this.fourth).getValue();
         KeyRegistry registry = owner.registry;
         if (entryIdValue != null) {
            ChatKey found = registry.findById(entryIdValue);
            // A key found by id is replaced only when it also matches the target key and scope.
            if (found != null && KeyMatching.matches(found, targetKey, targetScope)) {
               registry.replace(found, targetKey);
            }
         }
         return Unit.INSTANCE;
      }
      case 2: {
         StatementBinder statement = (StatementBinder)this.receiver;
         Results.throwOnFailure(result);
         // Parameter 1 gets a fixed status, and parameter 2 gets the text plus a marker carrying a
         // random UUID, so two rows built from the same text still differ.
         statement.bindString(1, "failed");
         statement.bindString(2, (String)this.first + "\n# branch-park:" + UUID.randomUUID());
         // Binding of the source values starts at parameter index 3.
         StatementBindings.bindSource(statement, (String)this.second, (SourceInfo)this.third, 3);
         Integer integer = (Integer)this.fourth;
         // Parameter 6 is bound only for a non-null integer; a null leaves it unbound.
         if (integer != null) {
            statement.bindInteger(6, integer);
         }
         return statement.execute();
      }
      default: {
         ValueState positionState = (ValueState)this.third;
         String sessionKey = (String)this.receiver;
         Results.throwOnFailure(result);
         ValueState resultHolder = (ValueState)this.second;
         List defaults = ReaderUpdates.DEFAULTS;
         LoadResult loadResult = (LoadResult)resultHolder.getValue();
         LoadedResult loaded;
         // Any load result that is not a LoadedResult counts as null, so the update runs only when
         // a loaded result belongs to this session key.
         if (loadResult instanceof LoadedResult) {
            loaded = (LoadedResult)loadResult;
         } else {
            loaded = null;
         }
         if (Intrinsics.areEqual(loaded != null ? loaded.sessionKey : null, sessionKey)) {
            ReadPosition current = (ReadPosition)positionState.getValue();
            if (current != null) {
               LoadStatus status = loaded.status;
               // A position that is not pending is kept as it is; a pending one is copied, and the
               // two copies differ only in one flag argument, true on Success and false for any
               // other status.
               if (!current.pending) {
                  position = current;
               } else {
                  position = status == LoadStatus.Success ? ReadPosition.copy(current, null, false, true, false, 23)
                        : ReadPosition.copy(current, null, false, false, false, 19);
               }
            }
            SessionStore store = (SessionStore)this.fourth;
            ContentEntry entry = (ContentEntry)this.first;
            // With an entry, an existing position is extended through withEntry; without a
            // position, a new one is anchored at the entry on both ends.
            if (entry != null) {
               if (position != null) {
                  position = position.withEntry(entry);
               } else {
                  Anchor anchor = Anchors.fromEntry(entry);
                  position = new ReadPosition(anchor, anchor, false, false, false);
               }
            }
            // Applied even when position is still null, which happens when there was no current
            // position and no entry.
            ReaderUpdates.apply(store, sessionKey, positionState, position);
         }
         return Unit.INSTANCE;
      }
      }
   }

   public BranchParkCoroutine(Object first, Object second, Object third, Object fourth, Continuation completion, byte state) {
      super(2, completion);
      this.state = state;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
