// Stand-in for kotlinx.coroutines JobImpl (renamed): the real kotlinx JobImpl.
package unnamed;

public class JobImpl extends kotlinx.coroutines.JobImpl implements JobHandle {
    public JobImpl(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
