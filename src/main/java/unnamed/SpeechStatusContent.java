package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label inside the speech pill of a message (ChatMessageSectionsKt.showActionSheet): "Stop"
 * while the message is being read aloud, "Retry" after reading it failed. Body lost (the call site
 * named HostDispatchContinuation 15, a class of another shape); written from the call site.
 */
public final class SpeechStatusContent implements Function2 {
    public final SpeechStatus status;

    public SpeechStatusContent(SpeechStatus status) {
        this.status = status;
    }

    @Override
    public Object invoke(Object s, Object i) {
        Composer composer = (Composer) s;
        MaterialText.text(LocalizedStringsKt.getAppString(status == SpeechStatus.Speaking ? "Stop" : "Retry"), s85.a, composer);
        return Unit.INSTANCE;
    }
}
