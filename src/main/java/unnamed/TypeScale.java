package unnamed;

/** The text styles (see TextStyles). */
public class TypeScale extends TextStyles {
}
