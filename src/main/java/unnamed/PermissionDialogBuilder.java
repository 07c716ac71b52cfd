/*
 * Builds permission UI in one of two modes, and the constructor used decides which. Mode 0
 * composes a column with a heading and an instruction line, then shows each name-and-command pair
 * in items as the name followed by a divider that holds the command. Mode 1 turns each permission
 * string in items into a label and builds an alert dialog that asks the user to continue. It
 * routes both buttons and dismissal to the given callback, shows the dialog and returns it.
 */
package unnamed;
import kotlin.Unit;

import android.app.Dialog;

import java.util.ArrayList;

public final class PermissionDialogBuilder implements SuspendFunction2 {
    public final byte mode;
    public final ArrayList items;

    /**
     * Selects mode 1, where items must hold permission strings for the dialog.
     */
    public PermissionDialogBuilder(PermissionManager permissionManager, ArrayList arrayList) {
        this.mode = 1;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        ArrayList arrayList = this.items;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the change bits show nothing to redo, the whole group is skipped and
                // nothing is emitted.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ColumnPolicy columnPolicy = ModifierFactory.columnPolicy(new PaddingSpec(8.0f, true, new Logger4((byte) 12)), EmptyMarker2.columnAlignment, composer, 6);
                int iHashCode = Long.hashCode(composer.key);
                ScrollState3 scrollStateCurrentCompositionLocals = composer.currentCompositionLocals();
                Modifier3 modifier3D = ShapeFactory.materialize(composer, Colors.base);
                Node2.companion.getClass();
                // A node is created on the first composition and reused on later ones. The
                // endGroup(true) after the item loop closes it.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeChain.nodeFactory);
                } else {
                    composer.useNode();
                }
                // The column's measure policy, composition locals and key hash are written into
                // the node before Layout2.finish, and the materialized modifier is written after
                // it.
                Layout2.set(StatusParser.measurePolicyUpdater, composer, columnPolicy);
                Layout2.set(StatusParser.localMapUpdater, composer, scrollStateCurrentCompositionLocals);
                Layout2.set(StatusParser.keyHashUpdater, composer, Integer.valueOf(iHashCode));
                Layout2.finish(composer);
                Layout2.set(StatusParser.modifierUpdater, composer, modifier3D);
                String appString = LocalizedStringsKt.getAppString("Node approval required");
                CompositionLocalKey typographyKey = LocalProvider.typography;
                TextStyleSpec headingStyle = ((ThemeTokens) composer.consume(typographyKey)).headingStyle;
                CompositionLocalKey colorsKey = LocalProvider.colors;
                Text.render(appString, null, ((SizeInfo) composer.consume(colorsKey)).strongColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 131066);
                String appString2 = LocalizedStringsKt.getAppString("Run on the Gateway host:");
                TextStyleSpec bodyStyle = ((ThemeTokens) composer.consume(typographyKey)).bodyStyle;
                Text.render(appString2, null, ((SizeInfo) composer.consume(colorsKey)).softColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                // The rows are wrapped in a replaceable group, closed by endGroup(false), so the
                // varying number of rows sits in its own group inside the column.
                composer.startReplaceableGroup(-1459881068);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object item = arrayList.get(i);
                    i++;
                    // Each item must be a Pair2 of two strings. An item of any other type fails
                    // these casts with ClassCastException.
                    Pair2 pair2 = (Pair2) item;
                    String name = (String) pair2.first;
                    String command = (String) pair2.second;
                    TextStyleSpec detailStyle = ((ThemeTokens) composer.consume(LocalProvider.typography)).detailStyle;
                    Text.render(name, null, ((SizeInfo) composer.consume(LocalProvider.colors)).softColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 131066);
                    // The command text reaches the divider through a lambda remembered under a
                    // fixed key.
                    Divider.render(null, ComposeUtils.rememberLambda(645120091, new PreviewContent(command, (byte) 16), composer), composer, 48, 1);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                return Unit.INSTANCE;
            default:
                DialogContext dialogContext = (DialogContext) obj;
                Callback3 callback3 = (Callback3) obj2;
                dialogContext.getClass();
                callback3.getClass();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(dialogContext).setTitle(LocalizedStringsKt.getAppString("Permission required"));
                // The label list is presized from items, with 10 as the fallback capacity.
                ArrayList arrayList2 = new ArrayList(ListFactory.collectionSizeOrDefault(arrayList, 10));
                int size2 = arrayList.size();
                int j = 0;
                while (j < size2) {
                    Object permission = arrayList.get(j);
                    j++;
                    arrayList2.add(PermissionManager.getPermissionLabel((String) permission));
                }
                // The labels are joined with ", " and passed along with the message template.
                String message = LocalizedStringsKt.getAppString("OpenClaw needs ${labels.joinToString(\", \")} permissions to continue.", ListJoiner.joinToString(arrayList2, ", ", null, null, null, 62));
                AlertParams alertParams = alertDialogBuilder.params;
                alertParams.message = message;
                alertParams.positiveButtonText = LocalizedStringsKt.getAppString("Continue");
                // The Continue button, the Not now button and dismissal each wrap the same
                // callback, with bytes 1, 2 and 1 for the dismiss listener.
                alertParams.positiveButtonListener = new DialogClickListener(callback3, (byte) 1);
                alertParams.negativeButtonText = LocalizedStringsKt.getAppString("Not now");
                alertParams.negativeButtonListener = new DialogClickListener(callback3, (byte) 2);
                alertParams.dismissListener = new DialogDismissListener(callback3, (byte) 1);
                // The dialog is shown before it is returned, so the caller gets a dialog that is
                // already on screen.
                Dialog dialog = alertDialogBuilder.create();
                dialog.show();
                return dialog;
        }
    }

    /**
     * Selects mode 0, where items must hold Pair2 entries of a name and a command.
     */
    public PermissionDialogBuilder(ArrayList arrayList) {
        this.mode = 0;
        this.items = arrayList;
    }
}
