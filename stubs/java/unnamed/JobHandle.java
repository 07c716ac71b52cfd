// Stand-in for kotlinx.coroutines Job (renamed): another name of the job, see Job.
package unnamed;

public interface JobHandle extends Job {
}
