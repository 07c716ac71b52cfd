// Stand-in for kotlinx.coroutines Job (renamed, R8 names): a real kotlinx Job; c() is isActive.
package unnamed;

public interface ev7 extends Job {
    default boolean c() {
        return isActive();
    }
}
