// Stand-in for androidx.compose.foundation.layout ColumnScope (renamed): the scope a section's content lambda is called on.
package unnamed;

public interface SectionScope extends ColumnScope {
}
