package unnamed;

/** The tone of a settings list item (see MiuixComponentsKt.BasicItem). */
public enum ItemTone {
    Neutral
}
