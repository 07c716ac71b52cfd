/*
 * Draws one of two fixed sections chosen by classId in invoke: 15 emits a header title, and 16
 * emits a notice card with a title and a message. Any other id returns the unit value without
 * touching the composer.
 */
package unnamed;

/**
 * The providers screen's section bodies (moved out of SetupDialogContent, where they were ids 15
 * and 16): the section title and the notice shown while the gateway is offline.
 */
public final class ProvidersSectionContent implements ComposableFunction {
    public final byte classId;

    public ProvidersSectionContent(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (this.classId) {
            case 15:
                SectionScope sectionScope4 = (SectionScope) obj;
                UiComposer composer16 = (UiComposer) obj2;
                int iIntValue16 = ((Integer) obj3).intValue();
                // getClass only forces a null check on the scope, throwing NullPointerException if
                // it is null. The scope is otherwise unused.
                sectionScope4.getClass();
                // 17 is 0x11, so bits 0 and 4 of the flags decide. When shouldCompose is false,
                // the group is skipped.
                if (composer16.shouldCompose(iIntValue16 & 1, (iIntValue16 & 17) != 16)) {
                    StatusComposablesKt.HeaderTitle(LocalizedStringsKt.getAppString("Providers and configured models"), composer16, 0);
                } else {
                    composer16.skipGroup();
                }
                return unit;
            case 16:
                SectionScope sectionScope5 = (SectionScope) obj;
                UiComposer composer17 = (UiComposer) obj2;
                int iIntValue17 = ((Integer) obj3).intValue();
                sectionScope5.getClass();
                if (composer17.shouldCompose(iIntValue17 & 1, (iIntValue17 & 17) != 16)) {
                    NoticeCard.render(LocalizedStringsKt.getAppString("Gateway offline"), LocalizedStringsKt.getAppString("Connect your Gateway to load provider readiness."), null, null, composer17, 0, 12);
                } else {
                    composer17.skipGroup();
                }
                return unit;
            // Unknown ids emit nothing and never read the flags.
            default:
                return unit;
        }
    }
}
