// Stand-in for Compose's TextUnitType value class (renamed) that TextIndent and TextUnitUtils name: a plain class with no members.
package unnamed;

public class TextUnitType {
    public TextUnitType() {}
}
