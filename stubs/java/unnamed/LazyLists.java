// Stand-in for androidx.compose.foundation.lazy LazyColumn (renamed holder; R8 form as the code calls it: the masks
// first, the builder block before the composer, the modifier after it). See MaterialLazyList.
package unnamed;

public final class LazyLists {
    private LazyLists() {
    }

    public static void column(int changed, int mask, Object a2, Object a3, Object a4, Object a5, Object content,
            Composer composer, Object a8, Object modifier, Object a10, boolean a11, boolean a12) {
        MaterialLazyList.list(modifier, content, composer);
    }
}
