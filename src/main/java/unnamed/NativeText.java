package unnamed;

/**
 * Text to show, kept in a form that is resolved against the current locale when it is shown: a
 * literal (StringWrapper), a resource key with args, or parts joined by a separator (ConcatText).
 */
public abstract class NativeText {
}
