package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The settings home (route Home of NavigationHostContent): the "Settings" title, the Profile button (in the
 * profile card's place) and the Files button (the workspace files page), then one group per
 * SettingCategory (in SettingCategory.ALL order) holding the rows of that category in the row order
 * of ConnectionSummaryBuilder; a click on a row hands its route to onSelect. A category without rows
 * shows no group; the Sign Out card and the app's version follow. The rows' status values are ConnectionSummaryBuilder's,
 * which is not in the build yet, so a row shows its title only.
 */
public final class NavigationHostKt {
    /** The routes with a row on the settings home, in ConnectionSummaryBuilder's row order. */
    static final List ROWS = Arrays.asList(
            NavigationRoute.Gateway, NavigationRoute.NodesDevices, NavigationRoute.Channels, NavigationRoute.Agents,
            NavigationRoute.Mode, NavigationRoute.ProvidersModels, NavigationRoute.Items, NavigationRoute.Alarms,
            NavigationRoute.Homes, NavigationRoute.Sensors, NavigationRoute.Nodes, NavigationRoute.Updates,
            NavigationRoute.Dreaming, NavigationRoute.Reminders, NavigationRoute.Desktop, NavigationRoute.Voice,
            NavigationRoute.Smart, NavigationRoute.PhoneCapabilities, NavigationRoute.Theme, NavigationRoute.Update,
            NavigationRoute.Health);

    private NavigationHostKt() {
    }

    public static final void NavigationHost(NodeViewModel viewModel, boolean expanded, ActionCallback homeContent, Callback3 onSelect,
            ActionCallback otherContent, NavigationColors colors, Composer composer, int changed) {
        composer.startReplaceGroup(-1407551313);
        MaterialText.text(LocalizedStringsKt.resolveNativeText(NavigationRoute.Home.title), null, composer);
        // The profile card, ConnectionSummaryBuilder's second leading item: its body (ComposeLambdaHolder kind 15 over the
        // gateway profile) is lost, so a button with the route's title stands in it; its click is the card's action
        // (StateAction2 case 20, CallbackAction kind 20), which opens the Profile page.
        MaterialButton.button(new CallbackAction(onSelect, (byte) 20), null, true, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.resolveNativeText(NavigationRoute.Profile.title), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        // The workspace files page (FilePreviewUi, route Files): no file holds the control that opened it, so a button with
        // the page's title stands in for it.
        MaterialButton.button((Function0) () -> {
            onSelect.accept(NavigationRoute.Files);
            return UnitValue.INSTANCE;
        }, null, true, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.resolveNativeText(NavigationRoute.Files.title), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        for (Object item : SettingCategory.ALL) {
            SettingCategory category = (SettingCategory) item;
            boolean any = false;
            for (Object row : ROWS) {
                any |= ((NavigationRoute) row).category == category;
            }
            if (!any) {
                continue;
            }
            composer.startReplaceGroup(category.ordinal());
            MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
                Composer comp = (Composer) c;
                MaterialText.text(LocalizedStringsKt.resolveNativeText(category.title), null, comp);
                for (Object row : ROWS) {
                    NavigationRoute route = (NavigationRoute) row;
                    if (route.category != category) {
                        continue;
                    }
                    comp.startReplaceGroup(route.ordinal());
                    MaterialButton.button((Function0) () -> onSelect.invoke(route), null, true, (Function2) (c2, ch2) -> {
                        MaterialText.text(LocalizedStringsKt.resolveNativeText(route.title), null, (Composer) c2);
                        return UnitValue.INSTANCE;
                    }, comp);
                    comp.endReplaceGroup();
                }
                return UnitValue.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        // The Sign Out card, after the groups as ConnectionSummaryBuilder places it.
        new ComposableLambda2(-1230885229, true, new GatewayMenuContent(viewModel, (byte) 2)).invoke(LayoutScopeInstance.INSTANCE, composer, 0);
        // The app's version, the line that ends ConnectionSummaryBuilder's list (ComposableContentLambda kind 19).
        MaterialText.text(StringResolver.getAppString("OpenClaw ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})", "2026.11.9", 2026110901), null, composer);
        composer.endReplaceGroup();
    }
}
