// Stand-in for Kotlin's EmptyList (renamed): the shared immutable empty list.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyMessageList extends AbstractList implements RandomAccess {
   public static final EmptyMessageList INSTANCE = new EmptyMessageList();

   private EmptyMessageList() {
   }

   @Override
   public Object get(int index) {
      throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
   }

   @Override
   public int size() {
      return 0;
   }
}
