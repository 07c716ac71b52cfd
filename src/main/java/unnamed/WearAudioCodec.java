package unnamed;

import android.content.Context;
import android.opengl.Matrix;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.util.Iterator;

public abstract class WearAudioCodec {
    public static final ComposableSlot SECTION_A;
    public static final ComposableSlot SECTION_B;
    public static final ComposableSlot SECTION_C;
    public static final ComposableSlot SECTION_D;
    public static final ComposableSlot SECTION_E;
    public static final ComposableSlot SECTION_F;

    static {
        ContentSlotLambda content7 = new ContentSlotLambda((byte) 7);
        int newKey = -283338010;
        boolean isStatic = false;
        SECTION_A = new ComposableSlot(newKey, isStatic, content7);
        ContentSlotLambda content8 = new ContentSlotLambda((byte) 8);
        newKey = -965538500;
        isStatic = false;
        SECTION_B = new ComposableSlot(newKey, isStatic, content8);
        ContentSlotLambda content9 = new ContentSlotLambda((byte) 9);
        newKey = 786344517;
        isStatic = false;
        SECTION_C = new ComposableSlot(newKey, isStatic, content9);
        ComposeSlotLambda2 slot11 = new ComposeSlotLambda2((byte) 11);
        newKey = -406463987;
        isStatic = false;
        SECTION_D = new ComposableSlot(newKey, isStatic, slot11);
        ComposeSlotLambda2 slot12 = new ComposeSlotLambda2((byte) 12);
        newKey = -996031946;
        isStatic = false;
        SECTION_E = new ComposableSlot(newKey, isStatic, slot12);
        ComposeSlotLambda2 slot13 = new ComposeSlotLambda2((byte) 13);
        newKey = 77591449;
        isStatic = false;
        SECTION_F = new ComposableSlot(newKey, isStatic, slot13);
    }

    public static final void renderLabelSection(String text, UiComposer composer, int i) {
        String label = text;
        UiComposer b = composer;
        b.startRestartGroup(1385395397);
        int i2 = (b.changed(label) ? 4 : 2) | i;
        if (b.shouldRun(i2 & 1, (i2 & 3) != 2)) {

        Context context = (Context) b.consume(PlatformLocals.context);
        DensityUnits density = (DensityUnits) b.consume(DisplayLocals.density);
        SizeInfo sizeInfo = (SizeInfo) b.consume(LocalProvider.sizeInfo);

        boolean sizeInfoChanged = b.changed(sizeInfo);
        Object cachedColors = b.rememberedValue();
        Object empty = ComposerKeys.EMPTY;
        if (sizeInfoChanged || cachedColors == empty) {
            PaletteColors created = new PaletteColors(
                    ColorConversions.convert(ColorMath.toArgb(sizeInfo.backgroundColor)),
                    ColorConversions.convert(ColorMath.toArgb(sizeInfo.panelColor)),
                    ColorConversions.convert(ColorMath.toArgb(sizeInfo.borderColor)),
                    ColorConversions.convert(ColorMath.toArgb(sizeInfo.textColor)),
                    ColorConversions.convert(ColorMath.toArgb(sizeInfo.accentColor)),
                    ColorMath.luminance(sizeInfo.backgroundColor) < 0.5f);
            b.updateRememberedValue(created);
            cachedColors = created;
        }
        PaletteColors colors = (PaletteColors) cachedColors;

        Object[] keys = new Object[]{label};
        Object uid = b.rememberedValue();
        if (uid == empty) {
            uid = new ChatIconProvider((byte) 3);
            b.updateRememberedValue(uid);
        }
        MutableState2 labelSlice = (MutableState2) SaveableState.remember(
            keys,
            (ActionCallback) uid,
            b,
            0x30
        );


        Object[] contentKeys = new Object[]{label};
        Object contentUid = b.rememberedValue();
        if (contentUid == empty) {
            contentUid = new ChatIconProvider((byte) 4);
            b.updateRememberedValue(contentUid);
        }
        MutableState2 contentSlice = (MutableState2) SaveableState.remember(
            contentKeys,
            (ActionCallback) contentUid,
            b,
            0x30
        );


        // The label's own change bits decide whether the cached states are recreated.
        boolean labelChanged = (i2 & 0xe) == 4;

        Object cachedRunning = b.rememberedValue();
        if (labelChanged || cachedRunning == empty) {
            cachedRunning = StateFlowFactory.create(Boolean.FALSE);
            b.updateRememberedValue(cachedRunning);
        }
        MutableState2 isTimeRunning = (MutableState2) cachedRunning;

        Object cachedCounter = b.rememberedValue();
        if (labelChanged || cachedCounter == empty) {
            cachedCounter = new Counter(0);
            b.updateRememberedValue(cachedCounter);
        }
        Counter lastLabelState = (Counter) cachedCounter;


        Containers.box(
            SizeModifiers.fill(EmptyModifier.INSTANCE, 1.0f),
            null,
            ComposeUtils.rememberTransition(
                -822681829,
                new LabelSectionContent(density, label, colors, context, sizeInfo, contentSlice, lastLabelState, labelSlice, isTimeRunning),
                b
            ),
            b,
            3078,
            6
        );

        } else {
            b.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = b.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new PreviewContent(label, i, (byte) 3);
        }
 
    }

    public static void rotateAroundCenter(float[] fArr, float f) {
        Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(fArr, 0, f, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
    }

    public static void flipVertically(float[] fArr) {
        Matrix.translateM(fArr, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(fArr, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.0f, -0.5f, 0.0f);
    }

    public static AudioFrame readAudioFrame(InputStream inputStream) {
        try {
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            int i = dataInputStream.read();
            if (i < 0) {
                return null;
            }
            AudioFrameType.companion.getClass();
            Iterator iterator = AudioFrameType.ALL.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((AudioFrameType) candidate).code != i);
            AudioFrameType frameType = (AudioFrameType) candidate;
            if (frameType == null) {
                Logger3.fail("Unknown Wear realtime audio frame type");
                return null;
            }
            int i2;
            try {
                i2 = dataInputStream.readInt();
            } catch (EOFException e2) {
                throw new IllegalArgumentException("Truncated Wear realtime audio frame", e2);
            }
            if (i2 < 0 || i2 > 8192) {
                Logger3.fail("Invalid Wear realtime audio frame size");
                return null;
            }
            byte[] bArr = new byte[i2];
            try {
                dataInputStream.readFully(bArr);
            } catch (EOFException e) {
                throw new IllegalArgumentException("Truncated Wear realtime audio payload", e);
            }
            if (i2 > 8192) {
                Logger3.fail("Failed requirement.");
                return null;
            }
            int ordinal = frameType.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                if (i2 == 0 || i2 % 2 != 0) {
                    Logger3.fail("Failed requirement.");
                    return null;
                }
            } else if (ordinal == 2) {
                if (i2 != 0) {
                    Logger3.fail("Failed requirement.");
                    return null;
                }
            } else {
                Assertions2.unexpectedBranch();
                return null;
            }
            return new AudioFrame(frameType, bArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
