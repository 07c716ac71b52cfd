/*
 * A single shared instance whose only behaviour is a fixed toString label.
 */
package unnamed;

public final class DefaultAsyncImageModelEqualityDelegate {
   public static final DefaultAsyncImageModelEqualityDelegate INSTANCE = new DefaultAsyncImageModelEqualityDelegate();

   @Override
   public final String toString() {
      return "AsyncImageModelEqualityDelegate.Default";
   }
}
