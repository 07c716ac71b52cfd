// Stand-in for androidx.activity.compose rememberLauncherForActivityResult (renamed): no activity-result registry here,
// so a launch starts nothing and no result comes back (as when the user backs out of the picker).
package unnamed;

public abstract class ActivityResults {
    public static ResultLauncher rememberLauncher(PickerContract contract, Callback3 onResult, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = (ResultLauncher) input -> {
            };
            composer.updateRememberedValue(remembered);
        }
        return (ResultLauncher) remembered;
    }
}
