package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Opens the Android setup guide through the URI handler (moved out of SwitchTask2, where it was
 * kind 15); a failure to open it shows a short toast.
 */
public final class SetupGuideAction implements ActionCallback {
    public final ConnectHandler handler;
    public final Context context;

    public SetupGuideAction(ConnectHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final Object run() {
        ConnectHandler handler = this.handler;
        Context context3 = this.context;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object outcome;
        // Any Throwable from opening the link, including Errors, becomes a failure result.
        // Its only effect is a short toast; duration 0 is Toast.LENGTH_SHORT.
        try {
            handler.openUri("https://docs.example/platforms/android");
            outcome = unit;
        } catch (Throwable e) {
            outcome = new ResultFailure(e);
        }
        Throwable throwable = ResultValue.exceptionOrNull(outcome);
        if (throwable != null) {
            Toast.makeText(context3, LocalizedStringsKt.getAppString("Could not open setup guide."), 0).show();
        }
        return unit;
    }
}
