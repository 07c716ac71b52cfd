// Stand-in for renamed listener interfaces (androidx.core.util.Consumer's accept; media3 MediaSourceEventListener's load callbacks): each implementer overrides the callbacks it takes.
package unnamed;

public interface Listener {
    default void accept(Object value) {
    }
}
