/*
 * Annotation holding an int value and a level that defaults to DEFAULT.
 */
package unnamed;

public @interface ConfigOption {
    int value();

    OptionLevel level() default OptionLevel.DEFAULT;
}
