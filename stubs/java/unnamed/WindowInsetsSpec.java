// Stand-in for androidx.compose.foundation.layout WindowInsets as a parameter type (renamed): WindowInsets implements it.
package unnamed;

public interface WindowInsetsSpec {
}
