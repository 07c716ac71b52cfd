/*
 * Handles the precise location toggle. Turning it off only updates the view model. Turning it on
 * with fine location already granted enables it and moves the location mode from Off to
 * WhileUsing; any other mode is kept. Without the grant it sets the requested flag and hands both
 * location permissions to the launcher instead of enabling anything.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

public final class PreciseLocationHandler extends FunctionReference implements Callback3 {
    public final NodeViewModel viewModel;
    public final Context context;
    public final PermissionLauncher permissionLauncher;
    public final BooleanState locationModeState;
    public final BooleanState permissionRequestedState;

    public PreciseLocationHandler(NodeViewModel nodeViewModel, Context context, PermissionLauncher permissionLauncher, BooleanState booleanState, BooleanState booleanState2) {
        super(1, PairFromManualFieldsFunction.class, "setPreciseLocation", "PhoneCapabilitiesScreen$setPreciseLocation(Lai/openclaw/app/MainViewModel;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Z)V", 0);
        this.viewModel = nodeViewModel;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.locationModeState = booleanState;
        this.permissionRequestedState = booleanState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; any other type fails the cast.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        NodeViewModel nodeViewModel = this.viewModel;
        if (!booleanValue) {
            nodeViewModel.setLocationPreciseEnabled(false);
        } else if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            nodeViewModel.setLocationPreciseEnabled(true);
            if (((LocationMode) this.locationModeState.getValue()) == LocationMode.Off) {
                nodeViewModel.setLocationMode(LocationMode.WhileUsing);
            }
        } else {
            // The flag is set before the launcher call, and the precise setting is left unchanged
            // on this path.
            this.permissionRequestedState.setValue(Boolean.TRUE);
            // Fine and coarse location are asked for together in one array.
            String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            this.permissionLauncher.e(strArr);
        }
        return Unit.INSTANCE;
    }
}
