package unnamed;

import ai.openclaw.app.MainActivity;
import ai.openclaw.app.NodeApp;
import ai.openclaw.app.NodeForegroundService;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class MainActivityActions implements q33 {
    public final NodeViewModel viewModel;
    public final MainActivity activity;
    public final byte mode;

    public MainActivityActions(MainActivity activity, NodeViewModel viewModel) {
        this.mode = 0;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public MainActivityActions(NodeViewModel viewModel, MainActivity mainActivity) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.activity = mainActivity;
    }

    @Override
    public final Object g(Object value, u12 continuation) {
        byte mode = this.mode;
        switch (mode) {
            case 0: {
                boolean isFrag = (Boolean) value;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                MainActivity activity = this.activity;
                FragmentationMode fragState = activity.fragmentationMode;
                NodeViewModel viewModel = this.viewModel;
                fragState.getClass();
                if (isFrag && !fragState.fragmented) {
                    int permissionRequestNonce = MainActivity.permissionRequestNonce;
                    PermissionManager permissionManager = activity.permissionManager();
                    permissionManager.getClass();
                    ChatRepository chatController = (ChatRepository) viewModel.activeSessionState.getValue();
                    if (chatController != null) {
                        CameraIdResolver resolver = chatController.cameraIdResolver;
                        resolver.getClass();
                        resolver.cachedProvider = activity;
                        viewModel.permissionRequester = permissionManager;
                    }
                    fragState.fragmented = true;
                    boolean running = NodeForegroundService.isRunning;
                    Context applicationContext = activity.getApplicationContext();
                    applicationContext.getClass();
                    if (((NodeApp) applicationContext).isForegroundServiceEnabled()) {
                        Intent foregroundIntent = new Intent(activity, NodeForegroundService.class);
                        activity.startForegroundService(foregroundIntent);
                    }
                }
                return unit;
            }
            default: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (((Number) value).longValue() != 0L) {
                    NodeViewModel viewModel = this.viewModel;
                    int count;
                    synchronized (viewModel.getCountLock()) {
                        count = viewModel.getReceivedCount();
                        viewModel.setReceivedCount(0);
                    }
                    MainActivity activity = this.activity;
                    if (count > 0) {
                        Toast.makeText(activity, LocalizedStringsKt.localized(activity, "Too many shares are waiting to be added."), 0).show();
                    }
                }
                return unit;
            }
        }
    }
}
