/*
 * Composable body for one policy option card. It builds a padded row holding the option's icon,
 * then a column with the title, the description and, when isAdmin is false, a note that full
 * access needs admin rights, then a trailing icon. The trailing icon shows the requires-admin mark
 * when isAdmin is false, the selected mark when isAdmin and selected are both true, and nothing
 * otherwise, so selected has no visible effect for non-admins. The row and the column are each
 * emitted by the same sequence: a j0 call, node creation or reuse chosen by composer.S, then j15
 * writes of layout policy, local map, compound key and modifier.
 */
package unnamed;

import kotlin.Unit;

public final class PermissionCardContent implements Function2 {
    public final PolicyOption model;
    public final boolean isAdmin;
    public final boolean selected;

    public PermissionCardContent(PolicyOption policyOption, boolean isAdmin, boolean selected) {
        this.model = policyOption;
        this.isAdmin = isAdmin;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = ((Number) obj2).intValue();
        // The second argument is a bit field: with changed = 2, (changed & 3) != 2 is false, and
        // with changed = 0 or 3 it is true; that result and the low bit decide whether the content
        // is built or composer.a0() runs instead.
        if (composer.X(changed & 1, (changed & 3) != 2)) {
            // Row: icon followed by a column with title, description and admin note.
            s85 modifier = s85.a;
            v85 paddedModifier = tz9.j(modifier, 20.0F, 10.0F);
            z80 verticalAlignment = vq2.Y;
            nx6 rowPolicy = mx6.a(new gu(12.0F, true, new zv2((byte) 12)), verticalAlignment, composer, 54);
            int compoundKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            v85 rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            ww1.k.getClass();
            composer.j0();
            boolean inserting = composer.S;
            nt3 nodeFactory = zg4.R0;
            // composer.S chooses between creating the node with nodeFactory and the s0 call; the
            // j15 writes that follow run in both cases.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            iw1 policyKey = rp9.w;
            j15.g(policyKey, composer, rowPolicy);
            iw1 localMapKey = rp9.s;
            j15.g(localMapKey, composer, localMap);
            Integer compoundKeyValue = compoundKey;
            iw1 compoundKeyKey = rp9.x;
            j15.g(compoundKeyKey, composer, compoundKeyValue);
            j15.f(composer);
            iw1 modifierKey = rp9.r;
            j15.g(modifierKey, composer, rowModifier);
            PolicyOption option = this.model;
            PolicyIcons.draw(option.icon, to7.k(modifier, 18.0F), composer, 432);
            ph4 columnModifier = new ph4(1.0F, true);
            at1 columnPolicy = ys1.a(new gu(4.0F, true, new zv2((byte) 12)), vq2.m0, composer, 6);
            int compoundKey2 = Long.hashCode(composer.T);
            CompositionLocalMap localMap2 = composer.l();
            v85 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(policyKey, composer, columnPolicy);
            j15.g(localMapKey, composer, localMap2);
            i32.w(compoundKey2, composer, compoundKeyKey, composer);
            j15.g(modifierKey, composer, columnMaterialized);
            String title = option.title;
            LocalKey localTypography = aq1.g;
            // The title and the description both take their styles from the typography local,
            // using different base entries and s73 values; the description also takes its color
            // from the colors local.
            zd8.b(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ve8.b(((cq1) composer.j(localTypography)).d, 0L, 0L, s73.s, null, 0L, 0L, null, 0, 16777211), composer, 0, 0, 131070);
            String description = option.description;
            ve8 descriptionStyle = ve8.b(((cq1) composer.j(localTypography)).f, 0L, 0L, s73.r, null, 0L, 0L, null, 0, 16777211);
            LocalKey localColors = aq1.d;
            zd8.b(description, null, ((ho1) composer.j(localColors)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0,
                    131066);
            boolean admin = this.isAdmin;
            if (!admin) {
                // Each branch of both conditionals opens its own g0 group key and closes it with
                // q(false), including the branches that draw nothing, so every path makes the same
                // pair of calls.
                composer.g0(2092001861);
                String note = LocalizedStringsKt.text("Full access requires operator.admin access.");
                ve8 noteStyle = ((cq1) composer.j(localTypography)).f;
                zd8.b(note, null, ((ho1) composer.j(localColors)).s, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0,
                        0, 131066);
                composer.q(false);
            } else {
                composer.g0(2092210832);
                composer.q(false);
            }
            // This q(true) matches the column's j0, and the one after the trailing icon matches
            // the row's, so the icon code runs between them.
            composer.q(true);
            if (!admin) {
                composer.g0(-955183246);
                mz3.a(cd9.e(), LocalizedStringsKt.text("Requires operator.admin"), null, 0L, composer, 0, 12);
                composer.q(false);
            } else if (this.selected) {
                composer.g0(-955179708);
                mz3.a(zp9.c(), LocalizedStringsKt.text("Selected"), null, 0L, composer, 0, 12);
                composer.q(false);
            } else {
                composer.g0(454281222);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }
}
