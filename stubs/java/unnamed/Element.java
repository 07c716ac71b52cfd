// Stand-in for kotlin.coroutines.CoroutineContext.Element (renamed): the same as ContextElement.
package unnamed;

public interface Element extends ContextElement {
}
