// Stand-in for kotlin.coroutines.Continuation (renamed): the real interface, its context also under q().
package unnamed;

public interface u12 extends kotlin.coroutines.Continuation<Object> {
}
