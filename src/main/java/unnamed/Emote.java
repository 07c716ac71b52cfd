/*
 * Five emote values; None comes first, so its ordinal is zero.
 */
package unnamed;

public enum Emote {
    None,
    Sparkles,
    Zzz,
    Sparks,
    Sweat;

    private Emote() {
    }
}
