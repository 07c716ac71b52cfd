/*
 * Deferred no-argument action whose byte kind picks one of four jobs over two untyped operands:
 * supplying a background executor, running a connect handler, delivering a share result to a
 * session sink, or writing a file to the app cache and opening the system share chooser. The
 * operands are cast per kind, so the caller must pair each kind with matching types or a
 * ClassCastException follows. Every branch except the executor one returns Unit.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeferredAction implements ActionCallback {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DeferredAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        byte category = this.kind;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;

        switch (category) {
            case 0 -> {
                Canvas2 holder = (Canvas2) firstArg;
                Provider registry = (Provider) secondArg;

                // An executor already held by the config is returned as is; the registry is
                // touched only when a new pool is built.
                Executor backgroundExecutor = ((ExecutorConfig) holder.payload).executor;
                // Lazily create a single-thread executor and register it
                if (backgroundExecutor == null) {
                    String name = "CXCP-Camera-E";
                    NamedThreadSpec namedFactory = ThreadFactories.named(ThreadFactories.base, name);
                    // The single worker thread comes from a named factory wrapped with priority
                    // -3, and the new pool is registered under DispatchKind.THREAD with
                    // registration kind 4.
                    PriorityThreadFactory priorityFactory = new PriorityThreadFactory(-3, namedFactory);

                    ExecutorService fixedPool = Executors.newFixedThreadPool(1, priorityFactory);
                    fixedPool.getClass();
                    backgroundExecutor = fixedPool;

                    ExecutorRegistration registration = new ExecutorRegistration(backgroundExecutor, (byte) 4);
                    registry.register(DispatchKind.THREAD, registration);
                }

                return backgroundExecutor;
            }
            case 1 -> {
                ConnectHandler onConnectHandler = (ConnectHandler) firstArg;
                ConnectEvent connectEvent = (ConnectEvent) secondArg;

                // Any Throwable from the handler is swallowed, so a failing handler never reaches
                // the caller and the branch still returns Unit.
                try {
                    onConnectHandler.handle(connectEvent.payload);
                } catch (Throwable ignored) {
                }

                return unit;
            }
            case 2 -> {
                ShareSession shareSession = (ShareSession) firstArg;
                ShareResult shareResult = (ShareResult) secondArg;

                ((ShareSink) shareSession.sink).accept(shareResult);
                return unit;
            }
            default -> {
                final Context context = (Context) firstArg;
                final ShareFile file = (ShareFile) secondArg;
                final String fileName = file.name;

                File cacheDir = context.getCacheDir();
                // A fresh random directory for each share keeps two files with the same name from
                // overwriting each other in the cache.
                File dir = new File(cacheDir, "workspace-files/" + UUID.randomUUID());

                try {
                    dir.mkdirs();
                    // Only the part after the last slash names the file: "docs/a.txt" becomes
                    // "a.txt", a name with no slash is kept whole, and "docs/" yields an empty
                    // string that falls back to "file".
                    String shortName = StringsKt.substringAfterLast(fileName, '/', fileName);
                    if (shortName.length() == 0) {
                        shortName = "file";
                    }
                    File outFile = new File(dir, shortName);

                    byte[] bytes;
                    // Base64 content is decoded with flags 0; plain text is encoded with the
                    // charset held in vv0.a.
                    if (file.base64) {
                        bytes = Base64.decode(file.content, 0);
                    } else {
                        java.nio.charset.Charset utf8 = vv0.a;
                        bytes = file.content.getBytes(utf8);
                        bytes.getClass();
                    }
                    bytes.getClass();

                    FileReader.writeBytes(outFile, bytes);

                    // FileProvider builds a URI for the authority of package name plus
                    // ".fileprovider" only if a provider with that authority covers the cache
                    // path; otherwise it throws and the catch below handles it.
                    Uri provider = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", outFile);

                    Intent shareIntent = new Intent("android.intent.action.SEND");

                    String mimeType = file.mimeType;
                    if (mimeType.length() == 0) {
                        mimeType = "application/octet-stream";
                    }
                    shareIntent.setType(mimeType);
                    shareIntent.putExtra("android.intent.extra.STREAM", provider);
                    shareIntent.addFlags(1);

                    // The chooser title is the full incoming name, path part included, not the
                    // shortened file name.
                    String chooserTitle = fileName;
                    Intent chooser = Intent.createChooser(shareIntent, chooserTitle);
                    context.startActivity(chooser);
                    return unit;

                } catch (Exception e) {
                    // Any Exception from directory creation through starting the chooser removes
                    // the partly written directory, ignoring cleanup failures, and shows a toast
                    // instead of propagating.
                    try {
                        FileReader.deleteRecursively(dir);
                    } catch (Throwable ignored) {
                    }
                    String toastMessage = LocalizedStringsKt.getAppString("Could not share file");
                    Toast.makeText(context, toastMessage, 0).show();
                    return unit;
                }
            }
        }
    }
}
