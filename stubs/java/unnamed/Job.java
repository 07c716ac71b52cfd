// Stand-in for kotlinx.coroutines Job (renamed): a real kotlinx Job, with its R8-named cancel.
package unnamed;

public interface Job extends kotlinx.coroutines.Job {
}
