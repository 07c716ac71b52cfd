// Stand-in for androidx.compose.ui.text StringAnnotation (renamed): the value of a string annotation (the id of
// inline content).
package unnamed;

public final class AnnotationStyle {
    public AnnotationStyle(String value) {
    }
}
