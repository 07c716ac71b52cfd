// Stand-in for kotlinx.coroutines Deferred (renamed): a real kotlinx Deferred, its completed value also under getResult.
package unnamed;

public interface Deferred2 extends kotlinx.coroutines.Deferred {
}
