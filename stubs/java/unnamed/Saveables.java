// Stand-in for androidx.compose.runtime.saveable RememberSaveableKt (renamed): a value remembered while the inputs stay the same, saved with the activity's instance state.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The value init makes, or the one saved under this call's key in the hosting activity's registry (SaveableRegistry) before
 * the activity was made again; a state's value is what is saved (through the saver when one is given, a null as it is: f37) and restored
 * into the state init makes. The call is registered while it is in the composition.
 */
public abstract class Saveables {
    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        return rememberSaveable(inputs, null, init, composer, changed);
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        Object activity = composer.consume(ActivityLocals.ACTIVITY);
        if (!(activity instanceof BaseActivity)) {
            return Effects.rememberEffect(composer, inputs, (Function0) init);
        }
        SaveableRegistry registry = ((BaseActivity) activity).saveables;
        long hash = composer.compoundKeyHash;
        int slot = composer.slotIndex();
        return ((Entry) Effects.rememberEffect(composer, inputs, () -> new Entry(registry, hash, slot, saver, (Function0) init))).value;
    }

    /** One call's value while it is remembered. */
    static final class Entry implements RememberObserver, Function0 {
        final SaveableRegistry registry;
        final f37 saver;
        final String key;
        final Object value;

        Entry(SaveableRegistry registry, long hash, int slot, Object saver, Function0 init) {
            this.registry = registry;
            this.saver = saver instanceof f37 ? (f37) saver : null;
            this.key = registry.register(hash, slot, this);
            Object made = init.invoke();
            if (registry.has(key)) {
                Object saved = registry.consume(key);
                saved = this.saver == null || saved == null ? saved : ((Function1) this.saver.restore).invoke(saved);
                // As Compose's: the restored value is handed back (a state its own state of the saved value), not the one init made.
                made = made instanceof StateValue ? new SnapshotMutableState(saved) : saved;
            }
            value = made;
        }

        /** The value to save now. */
        @Override
        public Object invoke() {
            Object now = value instanceof StateValue ? ((StateValue) value).getValue() : value;
            return saver == null || now == null ? now : ((Function2) saver.save).invoke(null, now);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            registry.unregister(key, this);
        }

        @Override
        public void onAbandoned() {
            registry.unregister(key, this);
        }
    }
}
