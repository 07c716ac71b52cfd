/*
 * Annotation carrying a required int number and an OptionType that defaults to OptionType.DEFAULT.
 */
package unnamed;

public @interface ProtoOption {
  int getNumber();

  OptionType getType() default OptionType.DEFAULT;
}
