/*
 * Wraps another coroutine context and passes every lookup and fold straight to it. plus and
 * minusKey build the new context on the delegate, then compare the JobKey element of this context
 * with that of the result: when this one is a CoroutineRef and the result holds a different
 * element (or none), its saveState is reset to 0. The result is always wrapped again, so a chain
 * of plus and minusKey calls keeps the forwarding layer. Equality and hash code follow the
 * delegate.
 */
package unnamed;

/**
 * Coroutine context that forwards every operation to a delegate context.
 */
public final class ForwardingCoroutineContext implements Job2 {
  public final Job2 delegate;

  public ForwardingCoroutineContext(Job2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public Result2 get(StreamSource key) {
    return delegate.get(key);
  }

  @Override
  public Object fold(Function2 operation, Object initial) {
    return delegate.fold(operation, initial);
  }

  @Override
  public Job2 plus(final Job2 context) {
    final Job2 result = delegate.plus(context);
    int debug = CoroutineFlags.DEBUG;
    Result2 element = get(JobKey.INSTANCE);
    Success2 name = element instanceof Success2 ? (Success2) element : null;
    Result2 resultElement = result.get(JobKey.INSTANCE);
    final Success2 value = resultElement instanceof Success2 ? (Success2) resultElement : null;
    // Only a reference check is made, so a CoroutineRef that is still the result's JobKey element
    // keeps its saveState.
    if (name instanceof CoroutineRef && name != value) {
      ((CoroutineRef) name).saveState = 0;
    }
    return new ForwardingCoroutineContext(result);
  }

  @Override
  public Job2 minusKey(final StreamSource key) {
    final Job2 result = delegate.minusKey(key);
    int debug = CoroutineFlags.DEBUG;
    Result2 element = get(JobKey.INSTANCE);
    Success2 name = element instanceof Success2 ? (Success2) element : null;
    Result2 resultElement = result.get(JobKey.INSTANCE);
    final Success2 value = resultElement instanceof Success2 ? (Success2) resultElement : null;
    if (name instanceof CoroutineRef && name != value) {
      ((CoroutineRef) name).saveState = 0;
    }
    // Same reset rule as plus, applied after removing key from the delegate.
    return new ForwardingCoroutineContext(result);
  }

  @Override
  public final boolean equals(Object other) {
    // Compares the delegate with other's delegate when other also forwards, otherwise with other itself.
    if (other instanceof ForwardingCoroutineContext) {
      return Equality.equal(delegate, ((ForwardingCoroutineContext) other).delegate);
    }
    return Equality.equal(delegate, other);
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public final String toString() {
    return "ForwardingCoroutineContext(delegate=" + delegate + ')';
  }
}
