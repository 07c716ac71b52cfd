// Stand-in for a renamed Compose text attribute holder (detailStyle, handed to Text, left unset) that LambdaInvoker also holds as an argument: no behaviour.
package unnamed;

public class Options {
    public static Object detailStyle;
    public Options() {}
}
