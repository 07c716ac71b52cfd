// Stand-in for a renamed data-encoding library's object-encoder interface (value, encoder context) that the project's ProtoWriter looks up per class.
package unnamed;

public interface Consumer3 {
    default void accept(Object p0, Object p1) {  }
    default void fail(Object p0, Object p1) {  }
    default void handle(Object p0, Object p1) {  }
    default void invoke(Object p0, Object p1) {  }
    default void onError(Object p0, Object p1) {  }
    default void onInvalid(Object p0, Object p1) {  }
    default void reject(Object p0, Object p1) {  }
    default void set(Object p0, Object p1) {  }
}
