/*
 * Implements a one-method callback whose behavior depends on the byte kind fixed at construction.
 * dispatch switches on that kind and casts its argument to the type the chosen branch expects, so
 * a wrong argument type fails with ClassCastException. The branches cover string checks and
 * formatting, list and array conversions, predicates, marking nodes, drawing blur and shadow
 * effects, and debug logging. Most branches that act through side effects return
 * UnitValue.INSTANCE, while the others return a Boolean, a String, a new object or null.
 */
package unnamed;

import ai.openclaw.app.node.DeviceNotificationListenerService;

import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TaskHandler implements Callback3 {
    /**
     * Selects the dispatch branch; it never changes after construction.
     */
    public final byte kind;

    /**
     * The service argument is not stored; this constructor only fixes kind 21, the
     * notification-conversion branch.
     */
    public TaskHandler(DeviceNotificationListenerService service) {
        this.kind = 21;
    }

    public TaskHandler(byte b) {
        this.kind = b;
    }

    /**
     * Kinds without their own case, such as 2, 10, 11 and 12 or any value above 28, fall through
     * to the default branch.
     */
    @Override
    public final java.lang.Object dispatch(java.lang.Object obj) {
        java.lang.Object obj2 = null;
        switch (this.kind) {
            // The getClass call rejects a null string with a NullPointerException, then the branch
            // returns true only for non-blank text.
            case 0:
                String str = (String) obj;
                str.getClass();
                return Boolean.valueOf(!StringChecks.isBlank(str));
            // Wraps the branch's items in an IterableWrapper tagged 1.
            case 1:
                BranchB branchB = (BranchB) obj;
                branchB.getClass();
                return new IterableWrapper(branchB.items, (byte) 1);
            // The node is marked inactive before NodeUtils.update runs, so the update sees the new
            // state; the branch always answers false.
            case 3:
                NodeImpl nodeImpl = (NodeImpl) ((ValueSource2) obj);
                nodeImpl.active = false;
                NodeUtils.update(nodeImpl);
                return Boolean.FALSE;
            case 4:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                drawScope2.getClass();
                // When shader support is on, two runtime shaders are applied in turn, a
                // progressive blur and then a light denoise pass. Otherwise a plain blur of the
                // same radius is drawn.
                if (ShaderSupport.isEnabled()) {
                    // The maximum blur radius is 12 dp in pixels; for example, a density of 2.0
                    // gives 24.
                    float f = drawScope2.density * 12.0f;
                    drawScope2.radius = f;
                    // The size is packed into a long: the high 32 bits hold the width's float bits
                    // and the low 32 bits hold the height's.
                    long size = drawScope2.size;
                    float intBitsToFloat = java.lang.Float.intBitsToFloat((int) (size >> 32));
                    float intBitsToFloat2 = java.lang.Float.intBitsToFloat((int) (size & 4294967295L));
                    // Twice the radius is added to each axis; for example, with a radius of 24, a
                    // 100 by 50 size becomes 148 by 98.
                    float f2 = 2 * f;
                    // The first shader's blur radius falls smoothly from its maximum at the top of
                    // the content to zero at its bottom edge. It takes 32 weighted samples in a
                    // spiral, skips nearly transparent samples, and passes through pixels outside
                    // the content rectangle.
                    ShaderEffects.apply(drawScope2, "ClawProgressiveTopBar", "\nuniform shader content;\nuniform float2 contentOrigin;\nuniform float2 contentSize;\nuniform float2 bufferSize;\nuniform float maxRadius;\n\nfloat hash12(float2 p) {\n    float3 p3 = fract(float3(p.xyx) * 0.1031);\n    p3 += dot(p3, p3.yzx + 33.33);\n    return fract((p3.x + p3.y) * p3.z);\n}\n\nhalf4 progressiveBlur(float2 coord, float radius) {\n    if (radius < 0.5) {\n        return content.eval(coord);\n    }\n    float h = hash12(coord);\n    float2 dir = float2(cos(h * 6.2831853), sin(h * 6.2831853));\n    float2 g = float2(cos(2.39996323), sin(2.39996323));\n    half4 sum = half4(0.0);\n    float wsum = 0.0;\n    for (int i = 0; i < 32; i++) {\n        float fi = float(i);\n        float ff = (fi + 0.5) / 32.0;\n        float r = radius * sqrt(ff);\n        r *= 0.90 + 0.20 * fract(h * 93.9898 + fi * 0.7548776662);\n        float2 o = dir * r;\n        float w = exp(-ff / 0.85);\n        float2 sc = clamp(coord + o, float2(0.0), max(bufferSize - 1.0, float2(0.0)));\n        half4 c = content.eval(sc);\n        if (c.a > 0.02) {\n            sum += c * w;\n            wsum += w;\n        }\n        dir = float2(dir.x * g.x - dir.y * g.y, dir.x * g.y + dir.y * g.x);\n    }\n    if (wsum < 0.0001) {\n        return content.eval(coord);\n    }\n    return sum / wsum;\n}\n\nhalf4 main(float2 coord) {\n    // Padding margin is off-screen: pass the source through untouched.\n    float2 local = coord - contentOrigin;\n    if (local.x < 0.0 || local.y < 0.0 ||\n        local.x >= contentSize.x || local.y >= contentSize.y) {\n        return content.eval(coord);\n    }\n    // Neutral blur only: no tint, no alpha dissolve. The radius decays to zero\n    // exactly at the bar's foot, so the layer there already equals the sharp\n    // content underneath and the boundary is invisible without any fade.\n    float t = clamp(local.y / max(contentSize.y, 1.0), 0.0, 1.0);\n    float radius = maxRadius * (1.0 - smoothstep(0.0, 1.0, t));\n    return progressiveBlur(coord, radius);\n}\n", new ShaderParams(f, intBitsToFloat, intBitsToFloat2, intBitsToFloat + f2, intBitsToFloat2 + f2, f, (byte) 0));
                    // The second shader uses 18 percent of the first shader's radius and does
                    // nothing below 0.4 pixels. It averages the centre pixel with 8 neighbours
                    // spaced 45 degrees apart, and leaves any pixel that is not almost fully
                    // opaque unchanged.
                    ShaderEffects.apply(drawScope2, "ClawTopBarDenoise", "\nuniform shader content;\nuniform float2 contentOrigin;\nuniform float2 contentSize;\nuniform float2 bufferSize;\nuniform float maxRadius;\n\nhalf4 main(float2 coord) {\n    float2 local = coord - contentOrigin;\n    if (local.x < 0.0 || local.y < 0.0 ||\n        local.x >= contentSize.x || local.y >= contentSize.y) {\n        return content.eval(coord);\n    }\n    float t = clamp(local.y / max(contentSize.y, 1.0), 0.0, 1.0);\n    float r = maxRadius * (1.0 - smoothstep(0.0, 1.0, t)) * 0.18;\n    if (r < 0.4) {\n        return content.eval(coord);\n    }\n    half4 center = content.eval(coord);\n    // Where the capture itself is not opaque (the strip above the source's top\n    // edge) averaging would reinflate alpha from the opaque neighbours and\n    // print a band; pass the pixel through instead.\n    if (center.a < 0.99) {\n        return center;\n    }\n    half4 sum = center;\n    float wsum = 1.0;\n    float2 dir = float2(1.0, 0.0);\n    float2 g = float2(cos(0.7853981634), sin(0.7853981634));\n    for (int i = 0; i < 8; i++) {\n        float2 sc = clamp(coord + dir * r, float2(0.0), max(bufferSize - 1.0, float2(0.0)));\n        half4 c = content.eval(sc);\n        if (c.a > 0.02) {\n            sum += c;\n            wsum += 1.0;\n        }\n        dir = float2(dir.x * g.x - dir.y * g.y, dir.x * g.y + dir.y * g.x);\n    }\n    return sum / wsum;\n}\n", new ShaderParams(f, intBitsToFloat, intBitsToFloat2, intBitsToFloat + f2, intBitsToFloat2 + f2, f, (byte) 1));
                } else {
                    DrawHelper.begin(drawScope2);
                    DrawHelperB.applyBlur(drawScope2, drawScope2.density * 12.0f);
                }
                return UnitValue.INSTANCE;
            // Draws a blur of 3 dp, then a shadow built from 8 dp and 24 dp in pixels.
            case 5:
                DrawScope2 drawScope22 = (DrawScope2) obj;
                drawScope22.getClass();
                DrawHelper.begin(drawScope22);
                DrawHelperB.applyBlur(drawScope22, drawScope22.density * 3.0f);
                float density = drawScope22.density;
                DrawHelperC.shadow(drawScope22, 8.0f * density, density * 24.0f);
                return UnitValue.INSTANCE;
            // The branch only rejects a null Long; the same holds for strings in kind 16.
            case 6:
                ((Long) obj).getClass();
                return UnitValue.INSTANCE;
            // Only a NodeChain can be flagged as deactivated; any other Node2 passes this check
            // without a report.
            case 7:
                Node2 node2 = (Node2) obj;
                NodeChain nodeChain = null;
                if (node2 instanceof NodeChain) {
                    nodeChain = (NodeChain) node2;
                }
                if (nodeChain != null && nodeChain.deactivated) {
                    Failures.failIllegalState("Apply is called on deactivated node ".concat(String.valueOf(node2)));
                }
                return UnitValue.INSTANCE;
            // Answers true for every element except a Modifier2.
            case 8:
                return Boolean.valueOf(!(((Element2) obj) instanceof Modifier2));
            // The brush and the fade each get their own SpringFactory result, made with the same
            // arguments. The mask gets a separate spec made with 160.
            case 9: {
                ((TransitionScope) obj).getClass();
                Brush2 brush2 = Gradients.linearBrush(SpringFactory.create(240, 0, null, 6), 2);
                SpringSpec2 springSpec2 = SpringFactory.create(240, 0, null, 6);
                Brush2 tinted = brush2.tint(Gradients.fade(0.98f, TransformOrigin.Center, springSpec2));
                MaskEffect maskEffect = Gradients.mask(SpringFactory.create(160, 0, null, 6), 2);
                return new GradientPair(tinted, maskEffect);
            }
            // Case 12 (releasing the gateway web UI's WebView) moved unchanged to WebViewClientRelease.
            case 13:
                // Masking with 255 turns a signed byte into 0 to 255 before formatting as two
                // lowercase hex digits; for example, -1 gives "ff" and 10 gives "0a".
                return String.format(Locale.US, "%02x", Arrays.copyOf(new java.lang.Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 14:
                NodeCoordinatorBase nodeCoordinatorBase = (NodeCoordinatorBase) obj;
                return UnitValue.INSTANCE;
            // Acts as a safe downcast: it returns the element when it is a Success2 and null
            // otherwise.
            case 15:
                ContextElement contextElement = (ContextElement) obj;
                return contextElement instanceof Success2 ? (Success2) contextElement : null;
            case 16:
                ((String) obj).getClass();
                return UnitValue.INSTANCE;
            case 17:
                // Arrays are joined between brackets, with a new kind-17 handler formatting each
                // element, so nested arrays are expanded the same way. Anything else, null
                // included, goes through String.valueOf.
                return obj instanceof java.lang.Object[] ? ArrayUtils2.join((java.lang.Object[]) obj, "[", "]", new TaskHandler((byte) 17), 25) : String.valueOf(obj);
            case 18:
                List list = (List) obj;
                java.lang.Object empty = Parcel2.EMPTY;
                // The list must hold an Integer at index 0 and a Float at index 1. A shorter list
                // throws IndexOutOfBoundsException, and the whole list is also handed to a
                // Provider2.
                return new Parcel2((Integer) list.get(0), (java.lang.Float) list.get(1), new Provider2(list, (byte) 0));
            // Kinds 19 and 20 behave the same: each one rejects null and marks the state as
            // selected.
            case 19:
                FlagsState flagsState = (FlagsState) obj;
                flagsState.getClass();
                flagsState.isSelected = true;
                return UnitValue.INSTANCE;
            case 20:
                FlagsState flagsState2 = (FlagsState) obj;
                flagsState2.getClass();
                flagsState2.isSelected = true;
                return UnitValue.INSTANCE;
            // Converts a status-bar notification into an entry through the service's static
            // toEntry method, after a null check.
            case 21:
                StatusBarNotification statusBarNotification = (StatusBarNotification) obj;
                DeviceNotificationListenerService service = DeviceNotificationListenerService.instance;
                statusBarNotification.getClass();
                return DeviceNotificationListenerService.toEntry(statusBarNotification);
            case 22:
                return Wrapper.wrap(obj);
            // Accepts any Marker and always answers true.
            case 23:
                Marker marker = (Marker) obj;
                return Boolean.TRUE;
            case 24:
                float floatValue = (java.lang.Float) obj;
                SpringSpec2 springSpec = SpringDefaults.DEFAULT;
                // Halves the value; for example, 3.0 becomes 1.5.
                return java.lang.Float.valueOf(floatValue * 0.5f);
            case 25:
                NodeCoordinatorBase nodeCoordinatorBase2 = (NodeCoordinatorBase) obj;
                return UnitValue.INSTANCE;
            case 26:
                Throwable th = (Throwable) obj;
                // The throwable is ignored. The message is logged only when level 3, which is
                // Android's debug level, is enabled for the "CXCP" tag; kind 27 does the same.
                if (VectorLog.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return UnitValue.INSTANCE;
            case 27:
                Throwable th2 = (Throwable) obj;
                if (VectorLog.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return UnitValue.INSTANCE;
            case 28:
                NodeCoordinatorBase nodeCoordinatorBase3 = (NodeCoordinatorBase) obj;
                return UnitValue.INSTANCE;
            // Like kinds 14, 25 and 28, this branch only checks the argument's type through the
            // cast.
            default:
                NodeCoordinatorBase nodeCoordinatorBase4 = (NodeCoordinatorBase) obj;
                return UnitValue.INSTANCE;
        }
    }
}
