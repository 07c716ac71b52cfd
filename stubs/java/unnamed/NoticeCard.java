// Stand-in for the material3 notice card composable the providers screen calls (renamed holder, the empty-state family
// of Scaffold): render(title, message, modifier, extra, composer, changed, defaults) emits its title and message as text.
package unnamed;

public final class NoticeCard extends Scaffold {
    private NoticeCard() {
    }

    public static void render(Object title, Object message, Object modifier, Object extra, Object composer, int changed,
            int defaults) {
        emptyState(title, message, modifier, extra, composer, changed, defaults);
    }
}
