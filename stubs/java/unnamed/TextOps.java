// Stand-in for kotlin.text.StringsKt (renamed): the same functions as StringsKt.
package unnamed;

public class TextOps extends StringsKt {
}
