// Stand-in for the renamed library error-handler type SerialExecutor takes; no member of it is called.
package unnamed;

public interface ErrorHandler {
}
