package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The skills page's browse tab: the ClawHub search under its title and note (query field and Search, Searching while a search runs; as the search card,
 * MicrophoneRoutingContent kind 1, out of the build), the message or failure of the last install with Dismiss, and a row a found skill
 * with Verify and install (Installed when a skill of that key is installed).
 */
public final class ClawHubSection {
    private ClawHubSection() {
    }

    public static void content(ClawHubState hub, List installed, String query, boolean loading, boolean searching, boolean installing, boolean readOnly,
            Callback3 onQueryChange, ActionCallback onSearch, Callback3 onInstall, ActionCallback onClear, Composer composer, int changed) {
        composer.startReplaceGroup(-1150412269);
        final String searchLabel = LocalizedStringsKt.getAppString("Search ClawHub");
        MaterialText.text(LocalizedStringsKt.getAppString("Find on ClawHub"), null, composer);
        MaterialText.text(LocalizedStringsKt.getAppString("Search registry metadata. The Gateway verifies trust again before any download."), null, composer);
        // The label is also the field's placeholder, as the search card gives it.
        ChannelComponents.showSelectField(query, onQueryChange, searchLabel, SemanticsModifiers.semantics(s85.a, false, (Function1<Object, Object>) receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(searchLabel));
            return Unit.INSTANCE;
        }), 0, null, false, false, 0, (UiComposer) composer, 0, 496);
        // Blank is as the search judges it (Kotlin's isBlank, which takes in the full-width space, unlike String.trim).
        MaterialButton.button((Function0<Object>) onSearch::invoke, null, !loading && !StringsKt.J(query), (Function2<Object, Object, Object>) (c, ch) -> {
            MaterialText.text(searching ? LocalizedStringsKt.getAppString("Searching") : LocalizedStringsKt.getAppString("Search"), null, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        MaterialText.text(LocalizedStringsKt.getAppString("The Gateway verifies this exact release with ClawHub before download. Review findings appear in the install result. Blocked releases or unavailable security verification prevent installation."), null, composer);
        if (hub.message != null || hub.error != null) {
            if (hub.message != null) {
                MaterialText.text(hub.message, null, composer);
            }
            if (hub.error != null) {
                MaterialText.text(hub.error, null, composer);
            }
            MaterialButton.button((Function0<Object>) onClear::invoke, null, true, (Function2<Object, Object, Object>) (c, ch) -> {
                MaterialText.text(LocalizedStringsKt.getAppString("Dismiss"), null, (Composer) c);
                return Unit.INSTANCE;
            }, composer);
        }
        if (hub.searched && hub.results.isEmpty()) {
            MaterialText.text(LocalizedStringsKt.getAppString("No ClawHub skills match this search."), null, composer);
        }
        for (GatewayClawHubSkillSummary skill : hub.results) {
            composer.startReplaceGroup(skill.slug.hashCode());
            MaterialText.text(skill.name, null, composer);
            if (!skill.summary.isEmpty()) {
                MaterialText.text(skill.summary, null, composer);
            }
            if (skill.version != null) {
                MaterialText.text(skill.version, null, composer);
            }
            if (isInstalled(installed, skill.slug)) {
                MaterialText.text(LocalizedStringsKt.getAppString("Already installed"), null, composer);
            } else {
                MaterialButton.button((Function0<Object>) () -> onInstall.invoke(skill), null, !installing && !readOnly, (Function2<Object, Object, Object>) (c, ch) -> {
                    MaterialText.text(LocalizedStringsKt.getAppString("Verify and install"), null, (Composer) c);
                    return Unit.INSTANCE;
                }, composer);
            }
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    private static boolean isInstalled(List installed, String slug) {
        for (Object item : installed) {
            if (((AutomationModel) item).id.equals(slug)) return true;
        }
        return false;
    }
}
