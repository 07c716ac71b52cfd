// Stand-in for kotlin.Result.Failure (renamed, second name): the same failed outcome as ErrorResult.
package unnamed;

public final class ResultFailure extends ErrorResult {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
