/*
 * Holds assorted helpers: a factory that picks a channel implementation from capacity and overflow
 * strategy, and two composables that show an SVG string in a dialog or inside a WebView. It also
 * packs two floats into a long and logs debug messages under a fixed tag prefix. The WebView
 * composable turns the string into an HTML page and keeps one WebViewDestroyer across
 * recompositions. That destroyer's release method is handed to AndroidViews.androidView.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

public abstract class MiscUtils {
    /**
     * Bits of i2 select defaults: 1 sets capacity 0, 2 sets SUSPEND, and 4 drops the
     * undelivered-element callback. Capacity -2 uses CHANNEL_DEFAULT_CAPACITY, -1 is the conflated
     * case, 0 and Integer.MAX_VALUE are handled on their own, and any other value sizes the
     * buffer. Outside the MAX_VALUE case, a non-SUSPEND strategy gives a ConflatedBufferedChannel;
     * for example (5, DROP_OLDEST, null, 0) gives ConflatedBufferedChannel(5, DROP_OLDEST, null).
     */
    public static final BufferedChannel createChannel(int i, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int i2) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        int i3 = i2 & 2;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (i3 != 0) {
            onBufferOverflow = suspend;
        }
        if ((i2 & 4) != 0) {
            onUndeliveredElement = null;
        }
        if (i != -2) {
            if (i == -1) {
                // Conflated capacity accepts only SUSPEND and becomes a one-slot channel that
                // drops the oldest element.
                if (onBufferOverflow != suspend) {
                    Failures.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                    return null;
                }
                return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
            }
            if (i != 0) {
                if (i != Integer.MAX_VALUE) {
                    return onBufferOverflow == suspend ? new BufferedChannel(i, onUndeliveredElement) : new ConflatedBufferedChannel(i, onBufferOverflow, onUndeliveredElement);
                }
                return new BufferedChannel(Integer.MAX_VALUE, onUndeliveredElement);
            }
            return onBufferOverflow == suspend ? new BufferedChannel(0, onUndeliveredElement) : new ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement);
        }
        return onBufferOverflow == suspend ? new BufferedChannel(ChannelFactory.CHANNEL_DEFAULT_CAPACITY, onUndeliveredElement) : new ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement);
    }

    public static final void svgContainer(String str, long j, Function0 onClick, Composer composer, int i) {
        composer.h0(-238581619);
        int i2 = i | (composer.f(str) ? 4 : 2) | (composer.e(j) ? 32 : 16);
        int i4 = (composer.h(onClick) ? 256 : 128) | i2;
        // (i4 & 147) != 146 is false only when bit 0 is clear and bits 2, 16 and 128, one per
        // slot, are all set.
        if (composer.X(1 & i4, (i4 & 147) != 146)) {
            // z is true when the str slot reads 4, and then a fresh false state is created.
            boolean z = (i4 & 14) == 4;
            Object S = composer.S();
            if (z || S == ComposerCompanion.Empty) {
                S = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.p0(S);
            }
            MutableState mutableState = (MutableState) S;
            Dialogs.show(onClick, new DialogProperties(3), ComposableLambdas.remember(-825152220, new SvgDialogContent(j, onClick, str, mutableState), composer), composer, ((i4 >> 6) & 14) | 432);
        } else {
            composer.a0();
        }
        ScopeUpdate scope = composer.v();
        if (scope != null) {
            scope.block = new SvgRestarter(str, j, onClick, i, (byte) 0);
        }
    }

    public static final void svgHtmlView(String str, long j, Function0 onClick, Composer composer, int i) {
        composer.h0(123109764);
        int i4 = i | (composer.f(str) ? 4 : 2) | (composer.e(j) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.X(1 & i4, (i4 & 147) != 146)) {
            boolean z = (i4 & 14) == 4;
            Object S = composer.S();
            Object empty = ComposerCompanion.Empty;
            if (z || S == empty) {
                // The SVG is encoded as UTF-8, then as Base64 with flag 2, Android's NO_WRAP, so
                // the data URI has no line breaks.
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                // The Content-Security-Policy allows only data: images and inline styles and
                // blocks base URLs and form targets, so the page shows the embedded image and
                // loads nothing else.
                S = Strings.trimIndent("\n    <!doctype html><html><head><meta charset=\"utf-8\">\n    <meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; img-src data:; style-src 'unsafe-inline'; base-uri 'none'; form-action 'none'\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=8, user-scalable=yes\">\n    <style>html,body{margin:0;min-height:100%;background:transparent}html{height:100%}body{display:flex;align-items:center}img{display:block;width:100%;height:auto}</style>\n    </head><body><img alt=\"\" src=\"data:image/svg+xml;base64," + Base64.encodeToString(bytes, 2) + "\"></body></html>\n    ");
                composer.p0(S);
            }
            String html = (String) S;
            composer.e0(-1950594440, composer.J(str, new Color(j)));
            Object destroyerSlot = composer.S();
            if (destroyerSlot == empty) {
                destroyerSlot = new WebViewDestroyer();
                composer.p0(destroyerSlot);
            }
            WebViewDestroyer webViewDestroyer = (WebViewDestroyer) destroyerSlot;
            FillModifier fill = SizeModifiers.fill;
            boolean destroyerChanged = composer.h(webViewDestroyer);
            Object releaseSlot = composer.S();
            if (destroyerChanged || releaseSlot == empty) {
                MethodReference reference = new MethodReference(1, webViewDestroyer, WebViewDestroyer.class, "release", "release(Landroid/webkit/WebView;)V", 0, (byte) 11);
                composer.p0(reference);
                releaseSlot = reference;
            }
            KFunction release = (KFunction) releaseSlot;
            // The factory is rebuilt when the j slot reads 32, the onClick slot reads 256, or the
            // checks on the destroyer or html return true.
            boolean factoryChanged = (i4 & 112) == 32 | composer.h(webViewDestroyer) | (i4 & 896) == 256 | composer.f(html);
            Object factorySlot = composer.S();
            if (factoryChanged || factorySlot == empty) {
                SvgWebViewFactory factory = new SvgWebViewFactory(j, html, webViewDestroyer, onClick, (byte) 2);
                composer.p0(factory);
                factorySlot = factory;
            }
            AndroidViews.androidView((Function1) factorySlot, fill, (Function1) release, null, composer, 48, 20);
            composer.q(false);
        } else {
            composer.a0();
        }
        ScopeUpdate scope = composer.v();
        if (scope != null) {
            scope.block = new SvgRestarter(str, j, onClick, i, (byte) 1);
        }
    }

    public static long packFloats(float f, float f2) {
        // The mask keeps f2's bits from sign-extending into the upper half; packFloats(1f, 0f) is
        // 0x3F80000000000000.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * The tag is "TransportRuntime." followed by str, and the message is str2 formatted with the
     * single argument obj.
     */
    public static void logDebug(String str, String str2, Object obj) {
        Log.d("TransportRuntime.".concat(str), String.format(str2, obj));
    }
}
