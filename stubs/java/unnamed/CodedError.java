// Stand-in for Media3 DataSourceException (renamed, second name): the same I/O failure with an error code.
package unnamed;

public class CodedError extends DataSourceException {
    public CodedError(Exception cause, int reason) {
        super(cause, reason);
    }
}
