// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public interface DrawingNode {
    default Object draw(Object p0) { return null; }
    default DensityUnits getDensity() { return null; }
    default LayoutDirection getLayoutDirection() { return null; }
    default long getSize() { return 0L; }
    default void onAttach() {  }
    default void onDensityChange() {  }
    default void onDetach() {  }
    default void onLayoutDirectionChange() {  }
    default void onMeasureResultChanged() {  }
    default void onObservedReadsChanged() {  }
}
