package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public abstract class MainThreadRegistry {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}
