// Stand-in for kotlinx.coroutines Job (renamed alias): a real kotlinx Job, as Job.
package unnamed;

public interface TaskHandle extends Job {
}
