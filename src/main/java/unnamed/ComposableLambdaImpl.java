/*
 * Wraps a composable block so it can be called with zero to five value arguments plus a composer
 * and a changed mask. Every call follows one path: open a group keyed by key, record the current
 * recompose scope, widen the changed mask, check the block's arity and call it, then end the
 * group. When the composer returns a scope from endRestartGroup, a restart object that captures
 * this lambda, the arguments and the caller's original mask is stored in it, so a later
 * recomposition can repeat the same call. The scope, scopes and block fields are shared by all
 * calls on one instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ComposableLambdaImpl implements SuspendFunction2, ComposableFunction, SuspendFunction4, ComposableFunction5, ComposableFunction6, Function7, ComposableFunction7, ComposableFunction8, Function6, Function5, ScopeMarker, ObservableSource, Function4, Function3, Function2, Function1, Function8, Function9, Function10 {
   /**
    * Group key passed to startReplaceableGroup on every call.
    */
   public final int key;
   /**
    * When false, trackRecomposeScope does nothing and no scopes are recorded.
    */
   public final boolean tracked;
   /**
    * Held as Object and cast per call to the function type that fits the overload, after
    * Checks.checkArity has checked its arity.
    */
   public Object block;
   /**
    * The first recompose scope recorded; later scopes that differ from it go into scopes.
    */
   public ScopeUpdate scope;
   /**
    * Created lazily, only when a second scope that differs from scope appears.
    */
   public ArrayList scopes;

   public ComposableLambdaImpl(int key, boolean tracked, Object block) {
      this.key = key;
      this.tracked = tracked;
      this.block = block;
   }

   /**
    * Each untyped invoke casts the composer, unboxes the changed number and forwards to the
    * matching typed method; a wrong type throws ClassCastException.
    */
   @Override
   public final Object invoke(Object value, Object composer, Object changed) {
      return this.invokeWithValue(value, (Composer)composer, ((Number)changed).intValue());
   }

   @Override
   public final Object invoke(Object first, Object second, Object composer, Object changed) {
      return this.invokeWithTwoValues(first, second, (Composer)composer, ((Number)changed).intValue());
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, String name, Object value, Object composer, Object changed) {
      return this.invokeWithNamedValue(first, second, third, name, value, (Composer)composer, ((Number)changed).intValue());
   }

   /**
    * This overload already receives a typed Composer and Integer, so only the unboxing remains.
    */
   @Override
   public final Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, Integer changed) {
      return this.invokeWithBoolean(first, flag, second, third, fourth, composer, changed.intValue());
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer target = (Composer)composer;
      return this.invokeWithIndex(((Number)changed).intValue(), target);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object composer, Object changed) {
      return this.invokeWithThreeValues(first, second, third, (Composer)composer, ((Number)changed).intValue());
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object composer, Serializable changed) {
      return this.invokeWithFourValues(first, second, third, fourth, (Composer)composer, ((Number)changed).intValue());
   }

   /**
    * The composer comes last here, while every other typed method takes it before changed.
    */
   public final Object invokeWithIndex(int changed, Composer composer) {
      composer.startReplaceableGroup(this.key);
      this.trackRecomposeScope(composer);
      // The extra bits come from ComposeUtils.shiftFor with 2 when the composer reports this
      // lambda as changed and 1 otherwise; each overload passes its own second argument (0 here, 1
      // for one value, up to 6).
      int flags = changed | (composer.changed(this) ? ComposeUtils.shiftFor(2, 0) : ComposeUtils.shiftFor(1, 0));
      Object block = this.block;
      // Checks the block's arity before the cast below, so a block of the wrong arity fails here
      // and not inside the call.
      Checks.checkArity(2, block);
      Object result = ((SuspendFunction2)block).invoke(composer, flags);
      // The restart group is ended even though a replaceable group was started above.
      ScopeUpdate endScope = composer.endRestartGroup();
      if (endScope != null) {
         // The restart target is a function reference back to invoke(Composer, int) on this
         // lambda.
         endScope.update = new FunctionReference2(2, this, ComposableLambdaImpl.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte)0);
      }

      return result;
   }

   public final Object invokeWithValue(Object value, Composer composer, int changed) {
      composer.startReplaceableGroup(this.key);
      this.trackRecomposeScope(composer);
      int flags = (composer.changed(this) ? ComposeUtils.shiftFor(2, 1) : ComposeUtils.shiftFor(1, 1)) | changed;
      Object block = this.block;
      Checks.checkArity(3, block);
      Object result = ((ComposableFunction)block).invoke(value, composer, flags);
      ScopeUpdate endScope = composer.endRestartGroup();
      if (endScope != null) {
         // The captured mask is the caller's changed value, not the widened flags, so a restart
         // recomputes the widening itself.
         endScope.update = new RecomposeBlock((byte)5, changed, this, value);
      }

      return result;
   }

   public final Object invokeWithBoolean(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, int changed) {
      composer.startReplaceableGroup(this.key);
      this.trackRecomposeScope(composer);
      int flags = changed | (composer.changed(this) ? ComposeUtils.shiftFor(2, 6) : ComposeUtils.shiftFor(1, 6));
      Object block = this.block;
      Checks.checkArity(7, block);
      Object result = ((ComposableFunction7)block).invoke(first, flag, second, third, fourth, composer, flags);
      ScopeUpdate endScope = composer.endRestartGroup();
      if (endScope != null) {
         // The same restart class, CapturedLambda, also serves invokeWithNamedValue, with the
         // boolean in the second slot.
         endScope.update = new CapturedLambda(this, first, flag, second, third, fourth, changed);
      }

      return result;
   }

   public final Object invokeWithTwoValues(Object first, Object second, Composer composer, int changed) {
      composer.startReplaceableGroup(this.key);
      this.trackRecomposeScope(composer);
      int flags = (composer.changed(this) ? ComposeUtils.shiftFor(2, 2) : ComposeUtils.shiftFor(1, 2)) | changed;
      Object block = this.block;
      Checks.checkArity(4, block);
      Object result = ((SuspendFunction4)block).invoke(first, second, composer, flags);
      ScopeUpdate endScope = composer.endRestartGroup();
      if (endScope != null) {
         endScope.update = new ComposeDelegate(this, first, second, changed);
      }

      return result;
   }

   public final Object invokeWithThreeValues(Object first, Object second, Object third, Composer composer, int changed) {
      composer.startReplaceableGroup(this.key);
      this.trackRecomposeScope(composer);
      int flags = (composer.changed(this) ? ComposeUtils.shiftFor(2, 3) : ComposeUtils.shiftFor(1, 3)) | changed;
      Object block = this.block;
      Checks.checkArity(5, block);
      Object result = ((ComposableFunction5)block).invoke(first, second, third, composer, flags);
      ScopeUpdate endScope = composer.endRestartGroup();
      if (endScope != null) {
         endScope.update = new BlockUpdate(this, first, second, third, changed);
      }

      return result;
   }

   public final Object invokeWithFourValues(Object first, Object second, Object third, Object fourth, Composer composer, int changed) {
      composer.startReplaceableGroup(this.key);
      this.trackRecomposeScope(composer);
      int flags = changed | (composer.changed(this) ? ComposeUtils.shiftFor(2, 4) : ComposeUtils.shiftFor(1, 4));
      Object block = this.block;
      Checks.checkArity(6, block);
      Object result = ((ComposableFunction6)block).invoke(first, second, third, fourth, composer, flags);
      ScopeUpdate endScope = composer.endRestartGroup();
      if (endScope != null) {
         endScope.update = new ComposableLambdaRestart(this, first, second, third, fourth, changed);
      }

      return result;
   }

   public final Object invokeWithNamedValue(Object first, Object second, Object third, String name, Object value, Composer composer, int changed) {
      composer.startReplaceableGroup(this.key);
      this.trackRecomposeScope(composer);
      int flags = changed | (composer.changed(this) ? ComposeUtils.shiftFor(2, 5) : ComposeUtils.shiftFor(1, 5));
      Object block = this.block;
      // Same arity, 7, as invokeWithBoolean, but the block is cast to Function7 rather than
      // ComposableFunction7.
      Checks.checkArity(7, block);
      Object result = ((Function7)block).invoke(first, second, third, name, value, composer, flags);
      ScopeUpdate endScope = composer.endRestartGroup();
      if (endScope != null) {
         endScope.update = new CapturedLambda(this, first, second, third, name, value, changed);
      }

      return result;
   }

   /**
    * Marks the composer's current scope with bit 1, then keeps it either as the single scope or as
    * one entry in the scopes list.
    */
   public final void trackRecomposeScope(Composer composer) {
      if (this.tracked) {
         ScopeUpdate current = composer.currentRecomposeScope();
         if (current != null) {
            current.flags |= 1;
            ScopeUpdate last = this.scope;
            // A new, different scope is recorded only while the earlier one is still valid and has
            // a different key; otherwise the current scope replaces scope outright at the end.
            if (last != null && last.isValid() && last != current && !Objects2.equal(last.key, current.key)) {
               ArrayList scopes = this.scopes;
               if (scopes == null) {
                  (this.scopes = new ArrayList<>()).add(current);
                  return;
               }

               // Reuse a slot held by an invalid or equivalent scope before growing the list.
               int size = scopes.size();
               for (int i = 0; i < size; i++) {
                  ScopeUpdate existing = (ScopeUpdate)scopes.get(i);
                  if (existing == null || !existing.isValid() || existing == current || Objects2.equal(existing.key, current.key)) {
                     scopes.set(i, current);
                     return;
                  }
               }

               // No reusable slot was found, so the list grows by one.
               scopes.add(current);
               return;
            }

            this.scope = current;
         }
      }

   }
}
