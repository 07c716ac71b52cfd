package unnamed;

import kotlin.jvm.functions.Function2;

/** 0: the chat screen's banner: the state's banner text, else its notice (a failed send, a model hint); nothing without either. */
public final class ChatBannerContent implements Function2 {
    public final BooleanState banner;
    public final BooleanState notice;

    public ChatBannerContent(BooleanState banner, BooleanState connection, BooleanState notice, byte kind) {
        this.banner = banner;
        this.notice = notice;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-132273187);
        Object text = banner.getValue() != null ? banner.getValue() : notice.getValue();
        if (text != null && !text.toString().trim().isEmpty()) {
            MaterialText.text(text.toString(), null, composer);
        }
        composer.endReplaceGroup();
        return UnitValue.INSTANCE;
    }
}
