/*
 * Wraps System.currentTimeMillis as a zero-argument function reference. The shared INSTANCE's
 * get() returns the current wall-clock time in milliseconds, boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisRef
        extends FunctionReference implements ActionCallback {

  public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

  public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public Object get() {
    return Long.valueOf(System.currentTimeMillis());
  }
}
