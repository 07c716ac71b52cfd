package unnamed;

import android.content.Context;

/**
 * The phone capabilities page (route PhoneCapabilities): the capability switches and the location
 * mode of PermissionsContent, over the view model's settings. The switches read the settings'
 * flows; the page's own request states live in the composition.
 */
public final class PhoneCapabilitiesScreen {
    private PhoneCapabilitiesScreen() {
    }

    public static void render(NodeViewModel viewModel, Context context, RequestLauncher cameraLauncher, RequestLauncher locationLauncher,
            RequestLauncher photosLauncher, Composer composer, int changed) {
        composer.startReplaceGroup(-1318020453);
        SnapshotMutableState cameraGranted = StateUtils.collectAsState(viewModel.getCameraEnabled(), composer);
        SnapshotMutableState locationGranted = StateUtils.collectAsState(viewModel.getLocationPreciseEnabled(), composer);
        SnapshotMutableState locationMode = StateUtils.collectAsState(viewModel.getLocationMode(), composer);
        SnapshotMutableState keepAwake = StateUtils.collectAsState(viewModel.settings.keepScreenOn, composer);
        SnapshotMutableState photosGranted = remember(Boolean.valueOf(PermissionGroups.photosGranted(context)), composer);
        SnapshotMutableState backgroundLocation = remember(Boolean.FALSE, composer);
        SnapshotMutableState appList = remember(Boolean.FALSE, composer);
        SnapshotMutableState requestedMode = remember(null, composer);
        SnapshotMutableState previousMode = remember(null, composer);
        SnapshotMutableState backgroundPrompt = remember(Boolean.FALSE, composer);
        new PermissionsContent(viewModel, context, cameraLauncher, locationMode, backgroundLocation, locationLauncher, true, photosLauncher,
                PermissionGroups.PHOTO_PERMISSIONS, appList, cameraGranted, locationGranted, photosGranted, appList, keepAwake, true, requestedMode,
                previousMode, backgroundPrompt).invoke(composer, Integer.valueOf(1));
        composer.endReplaceGroup();
    }

    private static SnapshotMutableState remember(Object initial, Composer composer) {
        return OnboardingFlowKt.remember(composer, initial);
    }
}
