// Stand-in for kotlin.coroutines.CoroutineContext.Element (renamed): the real element interface, with the single-element
// lookups, folds and removals under the shapes the tree's elements use.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
    default ContextElement get(ContextKey key) {
        return java.util.Objects.equals(getKey(), key) ? this : null;
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return java.util.Objects.equals(getKey(), key) ? this : null;
    }

    @Override
    default Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    default Object fold(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    default CoroutineContext minusKey(ContextKey key) {
        return java.util.Objects.equals(getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return java.util.Objects.equals(getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
