// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ItemKeyMapper {
    public static ItemKeyMapper INSTANCE = new ItemKeyMapper();
    public ItemKeyMapper() {}
}
