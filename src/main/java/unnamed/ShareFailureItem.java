package unnamed;

import kotlin.Unit;

/**
 * The share list's failure card with Retry (moved out of ComposeLambda3's kind 12, which its construction site, the
 * lost share list, made with the failed load state and the refresh counter).
 */
public final class ShareFailureItem implements ComposableFunction {
    public final Object first;
    public final Object second;

    public ShareFailureItem(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        Object empty = ComposerKeys.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
            {
                ShareFailedState status =
                        (ShareFailedState) first;

                // A missing plugin shows fixed text and ignores the status message. Any other
                // failure shows the status message under a generic title.
                boolean notInstalled =
                        status.pluginMissing;

                Counter counter =
                        (Counter) second;

                ColumnScope scope =
                        (ColumnScope) firstArg;

                Composer composer =
                        (Composer) secondArg;

                int changed =
                        (Integer) thirdArg;

                scope.getClass();

                if (composer.shouldExecute(
                        changed & 1,
                        (changed & 0x11) != 16
                )) {

                    String title =
                            notInstalled
                                    ? "未安装分享插件"
                                    : LocalizedStringsKt.getAppString(
                                    "加载失败"
                            );

                    String message =
                            notInstalled
                                    ? "网页分享（复制链接、微信好友）需要在网关侧安装并启用 share 插件，安装后已分享的链接会显示在这里。"
                                    : status.message;

                    String retryText =
                            LocalizedStringsKt.getAppString(
                                    "Retry"
                            );

                    // The retry lambda is remembered with no key, so it keeps the counter it was
                    // created with.
                    Object callbackValue =
                            composer.rememberedValue();

                    if (callbackValue == empty) {

                        callbackValue =
                                new RetryLambda(
                                        counter,
                                        (byte) 1
                                );

                        composer.updateRememberedValue(callbackValue);
                    }

                    ShareComponentsKt.ShareInfoCard(
                            title,
                            message,
                            false,
                            retryText,
                            (ActionCallback) callbackValue,
                            composer,
                            24576,
                            4
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
    }
}
