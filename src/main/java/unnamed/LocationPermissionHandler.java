package unnamed;
import kotlin.Unit;

import android.content.Context;

public final class LocationPermissionHandler implements Callback3 {
    public final NodeViewModel controller;
    public final Context context;
    public final PermissionLauncher permissionRequester;
    public final boolean backgroundEnabled;
    public final MutableState2 permissionModeLabel;
    public final MutableState2 modeSetting;
    public final MutableState2 modeLabelState;
    public final MutableState2 backgroundGrantedState;

    public LocationPermissionHandler(NodeViewModel controller, PermissionLauncher permissionLauncher, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, Context context, boolean z) {
        this.controller = controller;
        this.context = context;
        this.permissionRequester = permissionLauncher;
        this.backgroundEnabled = z;
        this.permissionModeLabel = mutableState2;
        this.modeSetting = mutableState22;
        this.modeLabelState = mutableState23;
        this.backgroundGrantedState = mutableState24;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        LocationMode locationMode;
        String str = (String) obj;
        str.getClass();
        if (str.equals(LocalizedStringsKt.getAppString("While Using"))) {
            locationMode = LocationMode.WhileUsing;
        } else if (str.equals(LocalizedStringsKt.getAppString("Always"))) {
            locationMode = LocationMode.Always;
        } else {
            locationMode = LocationMode.Off;
        }
        int i = locationMode.ordinal();
        NodeViewModel nodeViewModel = this.controller;
        if (i != 0) {
            Context context = this.context;
            PermissionLauncher permissionLauncher = this.permissionRequester;
            MutableState2 mutableState2 = this.permissionModeLabel;
            if (i != 1) {
                if (i != 2) {
                    Assertions2.noWhenBranchMatched();
                    return null;
                } else if (this.backgroundEnabled) {
                    if (AboutContent.hasLocationPermission(context) && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0) {
                        nodeViewModel.setLocationMode(LocationMode.Always);
                    } else {
                        MutableState2 mutableState22 = this.modeSetting;
                        this.modeLabelState.setValue(((LocationMode) mutableState22.getValue()).rawValue);
                        if (AboutContent.hasLocationPermission(context)) {
                            this.backgroundGrantedState.setValue(Boolean.TRUE);
                        } else {
                            mutableState2.setValue(LocationMode.Always.rawValue);
                            permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                        }
                    }
                }
            } else if (AboutContent.hasLocationPermission(context)) {
                nodeViewModel.setLocationMode(LocationMode.WhileUsing);
            } else {
                mutableState2.setValue(LocationMode.WhileUsing.rawValue);
                permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            }
        } else {
            nodeViewModel.setLocationMode(LocationMode.Off);
        }
        return Unit.INSTANCE;
    }
}
