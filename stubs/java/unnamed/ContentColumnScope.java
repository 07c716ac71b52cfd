// Stand-in for androidx.compose.foundation.layout ColumnScope (renamed alias; a card's or sheet's content scope).
package unnamed;

public interface ContentColumnScope extends ColumnScope {
}
