package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Locale;

public final class ChatStatusComposable implements Function2 {

    public final byte variant;
    public final StateValue derivedState;
    public final MutableStateValue booleanState1;
    public final StateValue booleanState2;

    public ChatStatusComposable(MutableStateValue derivedState, MutableStateValue booleanState1, MutableStateValue booleanState2, byte z) {
        this.variant = z;
        this.derivedState = derivedState;
        if (z == 1) {
            this.booleanState2 = booleanState1;
            this.booleanState1 = booleanState2;
        } else {
            this.booleanState1 = booleanState1;
            this.booleanState2 = booleanState2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        StateValue booleanState1 = this.booleanState1;
        StateValue derivedState = this.derivedState;
        StateValue booleanState2 = this.booleanState2;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String str = (String) derivedState.getValue();
                    if (str == null || StringsKt.isBlank(str)) {
                        str = null;
                    }
                    if (str == null) {
                        composer.startReplaceGroup(-2065452396);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2065452395);
                        String title = StringResolver.getAppString("Chat needs attention");
                        boolean isConnected = ((GatewayConnectionDisplay) booleanState1.getValue()).isConnected;
                        Locale locale = Locale.US;
                        String lowerCase = HashUtils.toLowerCase(locale, str, locale);
                        if (StringsKt.contains(lowerCase, "not connected", false) && isConnected) {
                            str = StringResolver.getAppString("Chat is still checking Gateway health.");
                        } else if (StringsKt.contains(lowerCase, "not connected", false)) {
                            str = StringResolver.getAppString("Gateway is offline. Fix the connection below or copy diagnostics.");
                        } else if (StringsKt.contains(lowerCase, "unauthorized", false) || StringsKt.contains(lowerCase, "auth", false)) {
                            str = StringResolver.getAppString("Gateway authentication needs attention.");
                        }
                        StatusCards.AttentionCard(title, str, composer, 0);
                        composer.endGroup(false);
                    }
                    MenuIcons.ItemList((List) booleanState2.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return obj3;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    LogFieldsList.InfoRowList(CollectionsKt.listOf(new InfoRow(StringResolver.getAppString("Available"), String.valueOf(((List) derivedState.getValue()).size()), false), new InfoRow(StringResolver.getAppString("Default"), LogFieldsList.resolveAssistantName((String) booleanState2.getValue(), (List) derivedState.getValue()), false)), composer2, 0);
                    if (!((Boolean) booleanState1.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(1655155173);
                        Surface2.Placeholder(null, null, SettingsContent.DISABLED, composer2, 384, 3);
                        composer2.endGroup(false);
                    } else if (((List) derivedState.getValue()).isEmpty()) {
                        composer2.startReplaceGroup(1655360083);
                        Surface2.Placeholder(null, null, SettingsContent.EMPTY, composer2, 384, 3);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1655536969);
                        LogFieldsList.AgentList((List) derivedState.getValue(), (String) booleanState2.getValue(), composer2, 0);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return obj3;
        }
    }
}
