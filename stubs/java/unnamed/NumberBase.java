// Stand-in for the base of kotlin.text's number-format checks (renamed): holds nothing.
package unnamed;

public abstract class NumberBase {
}
