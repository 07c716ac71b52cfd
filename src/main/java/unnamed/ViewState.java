/*
 * Mutable holder with no methods for a view's loading and readiness flags, error, result, data,
 * scope and job; callers set and read the public fields directly.
 */
package unnamed;

public final class ViewState {
    public boolean loading;
    public ErrorInfo error;
    public Object result;
    public StateCell data;
    public SuspendFunction2 scope;
    public boolean dismissed;
    public boolean ready;
    public JobHandle job;
}
