package unnamed;

/** A dream diary entry of the memory page (MemoryStatusSection's diary list): the heading above the body text. */
public final class BubbleContent {
    private BubbleContent() {
    }

    public static void renderItem(DiaryEntry entry, Composer composer, int changed) {
        composer.startReplaceGroup(-1218633071);
        MaterialText.text(LocalizedStringsKt.resolveTextComposable(entry.heading, composer), null, composer);
        MaterialText.text(entry.body, null, composer);
        composer.endReplaceGroup();
    }
}
