/*
 * Declares a comparison for sort keys, plus two characters and a count.
 */
package unnamed;

public interface SortKeyOrder {
    char firstChar();

    int count();

    char secondChar();

    int compare(SortKey a, SortKey b);
}
