// Stand-in for androidx.compose.runtime CompositionLocal (renamed; ProvidableLocal, CompositionLocalKey, CompositionKey and LocalKey are the same local): a value passed down the composition.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local. Read through Composer.consume: the value a provider above gives it, else
 * the value of its default factory (a function of no arguments), worked out once.
 */
public class CompositionLocal {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    /** defaultFactory makes the value read where no provider gives one; kind is kept as given. */
    public CompositionLocal(Object defaultFactory, byte kind) {
        this.defaultFactory = (Function0) defaultFactory;
    }

    public CompositionLocal(Object defaultFactory) {
        this(defaultFactory, (byte) 0);
    }

    /** The value read where no provider gives one. */
    public synchronized Object defaultValue() {
        if (!hasDefault) {
            defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
            hasDefault = true;
        }
        return defaultValue;
    }

    /** Gives this local value below a provider. */
    public rg6 provides(Object value) {
        return new Provided(this, value);
    }

    static final class Provided implements rg6 {
        private final Object local;
        private final Object value;

        Provided(Object local, Object value) {
            this.local = local;
            this.value = value;
        }

        @Override
        public Object getCompositionLocal() {
            return local;
        }

        @Override
        public Object getValue() {
            return value;
        }
    }
}
