/*
 * Returns a value chosen by the mode byte fixed at construction, so one class serves as many
 * no-argument factories. Depending on the mode it returns the unit value, null, new holder or
 * default objects, serializers, or enum descriptors. Other modes return a disk cache spec sized
 * from the storage volume, a window layout adapter chosen by vendor API level, or a state flow.
 * Modes that call a constructor build a new object on every invoke. Any mode above 22, or any
 * negative mode, yields a state flow holding null.
 */
package unnamed;

import android.os.StatFs;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.io.File;
import java.lang.annotation.Annotation;

public final class DefaultSingletonFactory implements ActionCallback {
    public final byte mode;

    public DefaultSingletonFactory(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke() {
        LayoutAdapter layoutAdapter = null;
        switch (this.mode) {
            case 0:
                return UnitValue.INSTANCE;
            case 1:
                return null;
            case 2:
                return new DefaultHolder((byte) 2);
            case 3:
            case 4:
                return null;
            case 5:
                return DefaultMarker.INSTANCE;
            case 6:
                return new PackedIntPair(0L);
            case 7:
                return new PackedIntPair(0L);
            case 8:
                return EmptyDefaults.INSTANCE;
            case 9:
                return new DefaultSettings(null, null, null, null, null, null, 32767);
            case 10: {
                FileSystem fileSystem = FileSystemDefaults.fileSystem;
                // The cache uses a subdirectory of the shared cache directory. The result of mkdir
                // is ignored, so an existing directory is fine.
                PathRef directory = FileSystemDefaults.cacheDirectory.resolve("coil3_disk_cache");
                // A default of 10 MB is kept when StatFs cannot be used.
                long size = 10485760L;
                try {
                    File file = directory.toFile();
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // The size comes from the total block count, not free space. A 64 GB volume
                    // gives about 1.28 GB, which is clamped down to 250 MB; a 200 MB volume gives
                    // 4 MB, which is raised to 10 MB.
                    long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB.
                    size = MathUtils.clamp((long) (0.02 * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // Keep the default size when the volume cannot be inspected.
                }
                return new DiskCacheSpec(size, fileSystem, directory);
            }
            case 11:
                return UnitValue.INSTANCE;
            case 12:
                // Serial names and annotations are passed as parallel arrays of four entries each.
                return EnumDescriptors.create("ai.openclaw.wear.shared.WearEventType", SessionEventType.values(), new String[]{"chat", "connection", "resync", "talk"}, new Annotation[][]{null, null, null, null});
            case 13:
                return SessionEventType.Companion.serializer();
            case 14:
                return RpcMethod.Companion.serializer();
            case 15:
                return TalkRole.Companion.serializer();
            case 16:
                return new EnumSerializer("ai.openclaw.wear.shared.WearRealtimeTalkRole", TalkRole.values());
            case 17:
                return TalkStatus.Companion.serializer();
            case 18:
                return new RequestWrapper(RequestAdapters.INSTANCE);
            case 19:
                return new EnumSerializer("ai.openclaw.wear.shared.WearRealtimeTalkStatus", TalkStatus.values());
            case 20:
                // Serial names and annotations are passed as parallel arrays of fourteen entries
                // each.
                return EnumDescriptors.create("ai.openclaw.wear.shared.WearRpcMethod", RpcMethod.values(), new String[]{"proxy.status", "agent.pulse", "sessions.list", "agents.list", "agents.select", "models.list", "models.select", "gateway.connect", "gateway.disconnect", "chat.history", "chat.send", "chat.abort", "talk.start", "talk.stop"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 21:
                try {
                    ClassLoader classLoader = ExtensionsHolder.class.getClassLoader();
                    // A null class loader, or a null layout component, leaves layoutAdapter null,
                    // so this mode then returns null.
                    ExtensionsLoader loader = classLoader != null ? new ExtensionsLoader(classLoader, new ClassLoaderAdapter(classLoader)) : null;
                    if (loader != null) {
                        WindowLayoutComponent component = loader.windowLayoutComponent();
                        if (component != null) {
                            ClassLoaderAdapter adapter = new ClassLoaderAdapter(classLoader);
                            int version = ActivitiesKt.vendorApiLevel();
                            // Higher levels are tested first. Level 9 and above get
                            // WindowLayoutAdapter, 6 to 8 get LayoutAdapter6, 2 to 5 get
                            // LayoutAdapter2, 1 gets LayoutAdapter1, and anything below 1 gets a
                            // plain LayoutAdapter.
                            if (version < 9) {
                                if (version >= 6) {
                                    layoutAdapter = new LayoutAdapter6(component, adapter);
                                } else if (version >= 2) {
                                    layoutAdapter = new LayoutAdapter2(component, adapter);
                                } else if (version == 1) {
                                    layoutAdapter = new LayoutAdapter1(component, adapter);
                                } else {
                                    layoutAdapter = new LayoutAdapter();
                                }
                            } else {
                                layoutAdapter = new WindowLayoutAdapter(component, adapter);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Window extensions are unavailable on this device.
                }
                // Null here when loading failed or the extension component was absent.
                return layoutAdapter;
            case 22:
                return StateFlowFactory.create(ListFactory.of(""));
            default:
                return StateFlowFactory.create(null);
        }
    }
}
