/*
 * Singleton er5 whose a method always throws the exception returned by a17.h.
 */
package unnamed;

public final class FailingHandler2 implements er5 {
  public static final FailingHandler2 INSTANCE = new FailingHandler2();
  
  static {
    a17.s(a17.l(in9.class, new tm9(1)));
  }
  
  @Override
  public final void a(Object obj, Object value) {
    throw a17.h(obj);
  }
}
