// Stand-in for androidx.compose.material3 Text (renamed holder; R8 forms): each form emits the text
// through MaterialText. Arguments: text, modifier, then the style values, the composer and the change/default masks.
package unnamed;

public class Text extends Emitter2 {
    Text() {
    }

    public static void b(Object text, Object modifier, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7,
            Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        MaterialText.text(text, modifier, composer);
    }

    public static void basic(Object text, Object modifier, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7,
            Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        MaterialText.text(text, modifier, composer);
    }

    /** BasicText of an AnnotatedString: a link in it (LinkAnnotation.Url) is also a node of its own, whose click opens its url with LocalUriHandler. */
    public static void annotated(Object text, Object modifier, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7,
            Object a8, Object a9, Object a10, Object a11, Object a12, Object style, Composer composer, int changed, int changed1,
            int defaults) {
        MaterialText.text(text, modifier, composer);
        if (text instanceof Environment2) {
            for (Object o : ((Environment2) text).annotations) {
                SpanMarker range = (SpanMarker) o;
                if (range.item instanceof UrlLink) {
                    ConnectHandler uriHandler = (ConnectHandler) composer.consume(PlatformLocals.uriHandler);
                    String url = ((UrlLink) range.item).url;
                    // As the link scope does: a url no app opens (IllegalArgumentException) is ignored.
                    kotlin.jvm.functions.Function0<Object> open = () -> {
                        try {
                            uriHandler.openUri(url);
                        } catch (IllegalArgumentException ignored) {
                        }
                        return kotlin.Unit.INSTANCE;
                    };
                    MaterialText.text(((Environment2) text).text.substring(range.start, range.end), ClickModifiers.clickable(s85.a, open), composer);
                }
            }
        }
    }
}
