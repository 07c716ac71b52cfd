/*
 * Produces a LayoutResult from a measure scope and a long value.
 */
package unnamed;

public interface TimedFetcher {
    LayoutResult fetch(MeasureScopeDelegate scope, long value);
}
