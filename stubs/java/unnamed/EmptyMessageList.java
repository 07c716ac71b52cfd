// Stand-in for Kotlin's EmptyList (renamed): the shared immutable empty list.
package unnamed;

public final class EmptyMessageList extends EmptyList {
   public static final EmptyMessageList INSTANCE = new EmptyMessageList();

   private EmptyMessageList() {
   }
}
