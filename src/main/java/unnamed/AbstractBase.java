/*
 * Abstract subclass of BaseTask that adds nothing but a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractBase extends BaseTask {
   public AbstractBase() {
   }
}
