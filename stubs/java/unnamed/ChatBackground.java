// Stand-in for androidx.compose.foundation.layout RowScope (renamed): another name of the row scope a button's content is called on, see RowScope.
package unnamed;

public interface ChatBackground extends RowScope {
}
