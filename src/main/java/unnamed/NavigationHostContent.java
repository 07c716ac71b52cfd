/*
 * Composable lambda that picks screen content by route: the Home route renders NavigationHost with
 * the stored modifier, flag, callbacks and colors, and every other route renders ShowScreenState
 * with the route and fallback content. The fourth argument carries change bits that decide whether
 * the body runs or the composer skips to the group end.
 */
package unnamed;

import kotlin.Unit;

public final class NavigationHostContent implements SuspendFunction4 {
    public final NodeViewModel modifier;
    public final boolean expanded;
    public final ActionCallback homeContent;
    public final Callback3 onSelect;
    public final ActionCallback otherContent;
    public final NavigationColors colors;
    public final ActionCallback fallbackContent;

    public NavigationHostContent(NodeViewModel modifier, boolean expanded, ActionCallback homeContent, Callback3 onSelect, ActionCallback otherContent, NavigationColors colors, ActionCallback fallbackContent) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.homeContent = homeContent;
        this.onSelect = onSelect;
        this.otherContent = otherContent;
        this.colors = colors;
        this.fallbackContent = fallbackContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        NavigationRoute route = (NavigationRoute) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "");
        Intrinsics.checkNotNullParameter(route, "");
        int i = intValue;
        // Record whether the route changed unless the caller already did
        if ((i & 48) == 0) {
            // Bit 32 marks the route's ordinal as changed and 16 as unchanged; e.g. incoming flags
            // 0 with an unchanged route give i = 16.
            i |= composer.changed(route.ordinal()) ? 32 : 16;
        }
        // The second argument is false only when (i & 145) == 144, meaning bits 16 and 128 are set
        // and bit 1 is clear; with i = 16 it is true.
        if (composer.shouldExecute(i & 1, (i & 145) != 144)) {
            NavigationRoute navigationRoute = NavigationRoute.Home;
            NodeViewModel modifier = this.modifier;
            if (route == navigationRoute) {
                // Each branch has its own group key, which keeps the two branches' composition
                // state apart.
                composer.startReplaceableGroup(1086479453);
                NavigationHostKt.NavigationHost(modifier, this.expanded, this.homeContent, this.onSelect, this.otherContent, this.colors, composer, 8);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1086748781);
                // Of the incoming bits, only 16, 32 and 64 are forwarded to ShowScreenState.
                AboutContent.ShowScreenState(modifier, route, this.fallbackContent, composer, (i & 112) | 8);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
