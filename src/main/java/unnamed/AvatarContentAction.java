package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The avatar in the profile section's avatar row (ProfileSectionContent builds it as
 * AvatarContentAction(profile, viewModel, 21); the bag's other kinds are not in the tree). A
 * profile with an avatar has it fetched from the gateway (AvatarFetchContinuation, again when the
 * profile changes); once it is there it is shown (the image stand-in draws no bitmap: a placeholder
 * described "头像"), else the initial of the display name in the accent circle.
 */
public final class AvatarContentAction implements Function2 {
    public final GatewayProfile profile;
    public final NodeViewModel viewModel;

    public AvatarContentAction(GatewayProfile profile, NodeViewModel viewModel, byte kind) {
        this.profile = profile;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        final Composer composer = (Composer) c;
        composer.startReplaceGroup(-1943871601);
        final GatewayProfile profile = this.profile;
        final NodeViewModel viewModel = this.viewModel;
        final SnapshotMutableState avatar = OnboardingFlowKt.remember(composer, null);
        if (profile.hasAvatar) {
            Effects.launchedEffect(new Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object scope, Object continuation) {
                    ProfileCallsKt.launchAvatarFetch((kotlinx.coroutines.CoroutineScope) scope, viewModel, profile, avatar);
                    return UnitValue.INSTANCE;
                }
            }, composer, profile.id + "@" + profile.updatedAtMs);
        }
        if (profile.hasAvatar && avatar.getValue() instanceof AvatarFetchSuccess) {
            IconView.render(VectorIcon.placeholder("Avatar"), "头像", SizeModifiers.size(ModifierRoot.INSTANCE, 28.0f), 0L, composer, 0, 0);
        } else {
            String name = profile.displayName != null && !profile.displayName.trim().isEmpty() ? profile.displayName.trim() : profile.id;
            ChannelComponents.showTitleText(name.substring(0, name.isEmpty() ? 0 : name.offsetByCodePoints(0, 1)).toUpperCase(java.util.Locale.ROOT), null, (UiComposer) composer, 0);
        }
        composer.endReplaceGroup();
        return UnitValue.INSTANCE;
    }
}
