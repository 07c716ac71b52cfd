/*
 * Static shared defaults: a DefaultSpec singleton and a value built through LazyFactory.lazy.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final DefaultSpec defaultSpec = SpecHolder.INSTANCE;
    public static final RecordedHazeBlurStyle lazyDefaults = LazyFactory.lazy(new LazyInitializer((byte) 15));
}
