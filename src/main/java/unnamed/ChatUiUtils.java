/*
 * Static helpers for a chat UI. Two composable renderers follow the composer's changed/defaults
 * bitmask protocol: RenderStatefulTextField remembers an ImagePainter per image and delegates to
 * RenderTextField, which emits one layout node whose modifier attaches optional semantics, clips
 * and paints. The other methods are pure: a send check, a mapping from a gateway check to a
 * connection status, and byte-array copy, resize, hash and length checks.
 */
package unnamed;

public abstract class ChatUiUtils {
    public static final void RenderTextField(PaintSource painter, String description, Config2 modifier, Placement placement, ScaleMode scaleMode, float alpha, TintFilter tint, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        // Each parameter owns a slot of bits in flags, with a low bit for unchanged and the next
        // bit for changed. Painter gets 4 when it changed and 2 when not; bit 8 of changed
        // switches its test to changedInstance.
        int flags = (((changed & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | changed;
        // When the caller already filled a slot in changed, that slot is kept and the composer is
        // not asked again.
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        // A set bit in defaults marks an omitted argument. Its slot gets both bits set, and the
        // real default is applied only inside the executing branch below.
        int placementDefault = defaults & 8;
        Placement placement2;
        if (placementDefault != 0) {
            flags |= 0xc00;
            placement2 = placement;
        } else {
            placement2 = placement;
            flags |= composer.changed(placement) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(scaleMode) ? 16384 : 8192;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            flags |= 0x30000;
        } else {
            flags |= composer.changedFloat(alpha) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x40;
        TintFilter tint2;
        if (tintDefault != 0) {
            flags |= 0x180000;
            tint2 = tint;
        } else {
            tint2 = tint;
            flags |= composer.changed(tint) ? 1048576 : 524288;
        }
        // shouldExecute gets bit 0 and whether flags & 0x92493 differs from 0x92492 (599186). The
        // mask keeps bit 0 plus the unchanged bit of each of the seven slots, so equality means
        // bit 0 is clear and every slot is unchanged or defaulted.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            if (placementDefault != 0) {
                placement2 = EmptyMarker2.defaultAlignment;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (tintDefault != 0) {
                tint2 = null;
            }
            Config2 semantics = Colors.BASE;
            Object empty = ComposerKeys.EMPTY;
            // The semantics callback is rebuilt only when description's slot reads changed ((flags
            // & 0x70) == 32) or nothing is remembered yet. The two replace-group keys let the
            // composer tell the branches apart.
            if (description != null) {
                composer.startReplaceGroup(1899222916);
                boolean descriptionChanged = (flags & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged || remembered == empty) {
                    remembered = new StringLambda(description, (byte) 26);
                    composer.updateRememberedValue(remembered);
                }
                semantics = SemanticsModifiers.attach(semantics, false, (Callback3) remembered);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1899381698);
                composer.endGroup(false);
            }
            // The modifier applies in this order: the caller's modifier, then semantics, then
            // clipping, then painting.
            Config2 painted = PaintModifiers.paint(ClipModifiers.clipBounds(modifier.chain(semantics)), painter, placement2, scaleMode, alpha, tint2, 2);
            // The layout policy is remembered once and never replaced.
            Object policy = composer.rememberedValue();
            if (policy == empty) {
                policy = MeasurePolicies.EMPTY;
                composer.updateRememberedValue(policy);
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) policy;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Config2 materialized = ShapeFactory.materialize(composer, painted);
            ScrollState3 locals = composer.currentLocals();
            Node2.DEFAULT.getClass();
            // The node is created while inserting and reused otherwise, then policy, locals,
            // pending updates, modifier and compound-key hash are written onto it before
            // endGroup(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ActiveNode.FACTORY);
            } else {
                composer.useNode();
            }
            Layout2.set(LayoutKeys.policyKey, composer, layoutPolicy);
            Layout2.set(LayoutKeys.localsKey, composer, locals);
            Layout2.applyPending(composer);
            Layout2.set(LayoutKeys.modifierKey, composer, materialized);
            Integer boxedHash = hashCode;
            Layout2.set(LayoutKeys.hashKey, composer, boxedHash);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block re-invokes with the resolved placement, alpha and tint when the body
        // ran, or with the passed values when it was skipped.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageRecomposer(painter, description, modifier, placement2, scaleMode, alpha, tint2, changed, defaults);
        }
    }

    /**
     * Rebuilds the painter only when image changed, then always passes the default alignment,
     * alpha 1.0 and no tint, so defaults is 0. The caller's bits under 0x70, 0x380 and 0xe000 are
     * kept, and 8 forces changedInstance for the painter.
     */
    public static final void RenderStatefulTextField(PixelImage image, String description, Config2 modifier, ScaleMode scaleMode, UiComposer composer, int changed, int defaults) {
        AlignmentValue placement = EmptyMarker2.defaultAlignment;
        ScaleMode scaleMode2 = (defaults & 0x10) != 0 ? ScaleModes.DEFAULT : scaleMode;
        boolean imageChanged = composer.changed(image);
        Object remembered = composer.rememberedValue();
        if (imageChanged || remembered == ComposerKeys.EMPTY) {
            remembered = TextFormatHelpers.fromImageSize(image);
            composer.updateRememberedValue(remembered);
        }
        RenderTextField((ImagePainter) remembered, description, modifier, placement, scaleMode2, 1.0F, null, composer, changed & 0x70 | 8 | changed & 0x380 | 0xe000 & changed, 0);
    }

    /**
     * All four state checks must pass first; then the attachment needs a payload and an id in
     * neither excludedIds nor skippedIds.
     */
    public static final boolean isSendable(ModeSetting state, PendingAttachment pending) {
        if (state.connection != ConnectionStatus.Ready || state.busy || state.error != null || state.blocker != null) {
            return false;
        }
        PendingPayload payload = pending.payload;
        String attachmentId = pending.id;
        return (payload == null || state.excludedIds.contains(attachmentId) || state.skippedIds.contains(attachmentId)) ? false : true;
    }

    public static byte[] cloneBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return (byte[]) bytes.clone();
    }

    /**
     * Returns exactly len bytes, zero-filled past the source. For example, len 4 on {7, 9} gives
     * {7, 9, 0, 0}. A negative len is reported and yields null.
     */
    public static byte[] truncateBytes(int len, byte[] bytes) {
        if (len < 0) {
            Logger3.reportInvalid(ResultFactory.concat(len, "0 > "));
            return null;
        }
        byte[] bArr = new byte[len];
        System.arraycopy(bytes, 0, bArr, 0, Math.min(bytes.length, len));
        return bArr;
    }

    /**
     * Starts at length + 1 and folds from the last byte to the first as h = h * 257 ^ b, with b
     * sign-extended. Null gives 0 and empty gives 1; {1} gives 2 * 257 ^ 1 = 515.
     */
    public static int hashBytes(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        int length = bytes.length;
        int i = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return i;
            }
            i = (i * 257) ^ bytes[length];
        }
    }

    /**
     * The checks run in this order, so a disconnected check yields Disconnected whatever its
     * scope, and a null gatewaySupported maps to CheckingGateway.
     */
    public static final ConnectionStatus toConnectionState(final GatewayCheck check) {
        if (!check.connected) {
            return ConnectionStatus.Disconnected;
        }
        if (!check.hasAdminScope) {
            return ConnectionStatus.MissingAdminScope;
        }
        Boolean bool = check.gatewaySupported;
        if (bool == null) {
            return ConnectionStatus.CheckingGateway;
        }
        return bool.booleanValue() ? ConnectionStatus.Ready : ConnectionStatus.GatewayUpdateRequired;
    }

    // Fails when the buffer is shorter than 32 bytes.
    public static void checkLength32(byte[] bytes) {
        int length = bytes.length;
        // The OR is negative when any operand is; length is never negative, so this is length < 32
        // tested without branches.
        if ((32 | length | (length - 32)) < 0) {
            ArgumentErrors.raise(ResultFactory.appendTail(new StringBuilder("buf.length: "), bytes.length, ", off: 0, len: 32"));
        }
    }
}
