/*
 * Holds two mutable lists, one for pending tasks and one for running tasks, created empty for each
 * instance.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskQueues2 {
	public final ArrayList pendingTasks = new ArrayList();
	public final ArrayList runningTasks = new ArrayList();
}
