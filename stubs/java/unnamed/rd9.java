// Stand-in for the material3 bottom-sheet/panel column the threads list sits in (R8 name k): (modifier, contentPadding,
// windowInsets, containerColor, content): a container whose content runs with the column scope.
package unnamed;

public final class rd9 {
    private rd9() {
    }

    public static void k(Object modifier, Object contentPadding, Object windowInsets, long containerColor, Object content,
            Composer composer, int changed, int defaults) {
        MaterialButton.container(modifier, content, composer);
    }
}
