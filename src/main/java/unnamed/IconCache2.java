/*
 * Exposes one shared vw7, created once when the class is initialized.
 */
package unnamed;

public final class IconCache2 {
   public static final vw7 instance = new vw7();
}
