// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public interface DrawingNode {
    default void onAttach() {  }
    default void onDensityChange() {  }
    default void onDetach() {  }
    default void onLayoutDirectionChange() {  }
    default void onMeasureResultChanged() {  }
    default void onObservedReadsChanged() {  }
}
