package unnamed;

/**
 * The error a ViewState holds.
 */
public interface ErrorInfo {
}
