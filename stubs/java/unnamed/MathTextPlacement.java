// Stand-in for androidx.compose.foundation.text InlineTextContent (renamed): a placeholder and what draws in it.
package unnamed;

public final class MathTextPlacement {
    public MathTextPlacement(Placeholder placeholder, Object children) {
    }
}
