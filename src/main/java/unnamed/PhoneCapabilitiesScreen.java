package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The phone capabilities page (route PhoneCapabilities): the capability switches and the location
 * mode of PermissionsContent, over the view model's settings. The switches read the settings'
 * flows; the page's own request states live in the composition. Each switch asks through its own
 * permission launcher, whose granted answer does what the answer handlers do.
 */
public final class PhoneCapabilitiesScreen {
    private PhoneCapabilitiesScreen() {
    }

    public static void render(NodeViewModel viewModel, Context context, Composer composer, int changed) {
        composer.startReplaceGroup(-1318020453);
        SnapshotMutableState cameraGranted = StateUtils.collectAsState(viewModel.getCameraEnabled(), composer);
        SnapshotMutableState locationGranted = StateUtils.collectAsState(viewModel.getLocationPreciseEnabled(), composer);
        SnapshotMutableState locationMode = StateUtils.collectAsState(viewModel.getLocationMode(), composer);
        SnapshotMutableState keepAwake = StateUtils.collectAsState(viewModel.settings.keepScreenOn, composer);
        SnapshotMutableState photosGranted = remember(Boolean.valueOf(PermissionGroups.photosGranted(context)), composer);
        SnapshotMutableState backgroundLocation = remember(Boolean.FALSE, composer);
        SnapshotMutableState appList = StateUtils.collectAsState(viewModel.settings.appListEnabled, composer);
        SnapshotMutableState requestedMode = remember(null, composer);
        SnapshotMutableState previousMode = remember(null, composer);
        SnapshotMutableState backgroundPrompt = remember(Boolean.FALSE, composer);
        SnapshotMutableState appListDisclosure = remember(Boolean.FALSE, composer);
        viewModel.capabilitiesPageStates = new SnapshotMutableState[]{photosGranted, backgroundPrompt};
        // Photo access granted or taken back in Android Settings (where the switch turned off leads) shows on return.
        OnboardingFlowKt.onResume(composer, context, () -> photosGranted.setValue(Boolean.valueOf(PermissionGroups.photosGranted(context))));
        // A granted answer does what the answer handlers (out of the build) do: camera goes on (ViewActionHandler
        // kind 7); precise location follows the fine grant and a mode of Off becomes While Using (StatefulAction's default kind;
        // the mode picker asks through the same launcher, and its "Always" then asks for background location, whose grant makes
        // the mode Always); the Photos switch shows the grant read again, and the gateway is told the node's capabilities again
        // (photos and photos.recent follow the photo access, as camera and location follow their settings). The location
        // answer is handled as that kind does, a denial too: precise follows the fine grant; a picked mode makes the mode While
        // Using with location held, else Off (the switch's answer raises a mode of Off only with location held); the picked mode
        // is dropped either way. The Photos state and the prompt flag set are those of the page shown last (the view model's
        // capabilitiesPageStates): a prompt answered after the activity was built again (a turn, night mode) fills the new page.
        RequestLauncher cameraLauncher = launcher(viewModel, () -> {
            viewModel.setCameraEnabled(true);
            return Unit.INSTANCE;
        }, composer, false);
        RequestLauncher locationLauncher = launcher(viewModel, () -> {
            boolean located = AboutContent.hasLocationPermission(context);
            viewModel.setLocationPreciseEnabled(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0);
            if (LocationModeParser.parse((String) requestedMode.getValue()) != LocationMode.Off) {
                viewModel.setLocationMode(located ? LocationMode.WhileUsing : LocationMode.Off);
            } else if (located && viewModel.getLocationMode().getValue() == LocationMode.Off) {
                viewModel.setLocationMode(LocationMode.WhileUsing);
            }
            viewModel.capabilitiesPageStates[1].setValue(Boolean.valueOf(located && LocationMode.Always.rawValue.equals(requestedMode.getValue())));
            requestedMode.setValue(null);
            // The node reports the location grants (location, locationPrecise) among its permissions, also when the mode stays.
            ChatRepository repo = viewModel.activeSessionState.getValue();
            if (repo != null) {
                repo.advertiseCapabilities();
            }
            return Unit.INSTANCE;
        }, composer, true);
        RequestLauncher backgroundLauncher = launcher(viewModel, () -> {
            viewModel.setLocationMode(LocationMode.Always);
            return Unit.INSTANCE;
        }, composer, false);
        boolean askBackground = Boolean.TRUE.equals(backgroundPrompt.getValue());
        Effects.launchedEffect((Function2) (scope, continuation) -> {
            if (askBackground) {
                backgroundPrompt.setValue(Boolean.FALSE);
                backgroundLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
            return Unit.INSTANCE;
        }, composer, Boolean.valueOf(askBackground));
        RequestLauncher photosLauncher = launcher(viewModel, () -> {
            viewModel.capabilitiesPageStates[0].setValue(Boolean.valueOf(PermissionGroups.photosGranted(context)));
            ChatRepository repo = viewModel.activeSessionState.getValue();
            if (repo != null) {
                repo.advertiseCapabilities();
            }
            return Unit.INSTANCE;
        }, composer, false);
        new PermissionsContent(viewModel, context, cameraLauncher, locationMode, backgroundLocation, locationLauncher, true, photosLauncher,
                PermissionGroups.PHOTO_PERMISSIONS, appListDisclosure, cameraGranted, locationGranted, photosGranted, appList, keepAwake, true, requestedMode,
                previousMode, backgroundPrompt).invoke(composer, Integer.valueOf(1));
        // The Installed Apps switch turned on asks first: the disclosure (AppListDisclosureText) with its buttons
        // "Agree and Enable" and "Not Now" (ComposableContentLambda kinds 5 and 4, out of the build).
        if (Boolean.TRUE.equals(appListDisclosure.getValue())) {
            composer.startReplaceGroup(-1318020454);
            Function0<Unit> dismiss = () -> {
                appListDisclosure.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            nca.a(dismiss, ThreadListBodiesKt.dialogButton(LocalizedStringsKt.getAppString("Agree and Enable"), () -> {
                appListDisclosure.setValue(Boolean.FALSE);
                viewModel.setAppListEnabled(true);
                return Unit.INSTANCE;
            }), null, ThreadListBodiesKt.dialogButton(LocalizedStringsKt.getAppString("Not Now"), dismiss), new AppListDisclosureText((byte) 16),
                    new AppListDisclosureText((byte) 17), null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    private static RequestLauncher launcher(NodeViewModel viewModel, Function0<Unit> onGranted, Composer composer, boolean onAnyAnswer) {
        boolean changedModel = composer.changed(viewModel);
        Object launcher = composer.rememberedValue();
        if (changedModel || launcher == ComposerKeys.EMPTY) {
            launcher = new PermissionRequestLauncher(viewModel, onGranted, onAnyAnswer);
            composer.updateRememberedValue(launcher);
        }
        return (RequestLauncher) launcher;
    }

    private static SnapshotMutableState remember(Object initial, Composer composer) {
        return OnboardingFlowKt.remember(composer, initial);
    }
}
