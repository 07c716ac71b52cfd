// Stand-in for androidx.compose.runtime Composer.Companion (renamed): the empty-slot marker that rememberedValue hands out for a new slot.
package unnamed;

public abstract class ComposerKeys {
    /** The marker a slot holds before anything is remembered in it. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
    public static final Object a = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
}
