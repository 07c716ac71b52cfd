/*
 * A fixed-size list whose elements are the first n entries of the array h; r is a shared instance
 * with no elements.
 */
package unnamed;

import java.util.Objects;

public final class lp6 extends b34 {
   public static final lp6 r = new lp6(0, new Object[0]);
   public final transient Object[] h;
   public final transient int n;

   public lp6(int n, Object[] h) {
      this.h = h;
      this.n = n;
   }

   @Override
   public final boolean l() {
      return false;
   }

   @Override
   public final int size() {
      return this.n;
   }

   @Override
   public final int c(int offset, Object[] dst) {
      // Copies the n elements into dst at offset and returns the index just past them; for
      // example, offset 2 and n 3 give 5.
      System.arraycopy(this.h, 0, dst, offset, this.n);
      return offset + this.n;
   }

   @Override
   public final Object[] e() {
      // Returns the backing array itself, not a copy.
      return this.h;
   }

   @Override
   public final int h() {
      return this.n;
   }

   @Override
   public final int j() {
      return 0;
   }

   @Override
   public final Object get(int index) {
      c0a.h(index, this.n);
      Object element = this.h[index];
      // A null stored element throws NullPointerException rather than being returned.
      Objects.requireNonNull(element);
      return element;
   }
}
