// Stand-in for the renamed library base of a thread holder: hands out the thread it holds.
package unnamed;

public abstract class ThreadBase {
   public abstract Thread getThread();
}
