package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ValueSupplier implements ma3 {
    public final byte type;

    public ValueSupplier(byte type) {
        this.type = type;
    }

    @Override
    public final Object a() {
        byte type = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        List emptyList = is2.c;
        switch (type) {
            case 0:
                return kt4.a("LucideX", CollectionsKt.i(new String[]{"", ""}));
            case 1:
                return kt4.a("LucideCheck", CollectionsKt.h(""));
            case 2:
                return kt4.a("LucideLink", CollectionsKt.i(new String[]{"", ""}));
            case 3:
                return kt4.a("LucideText", CollectionsKt.i(new String[]{"", "", ""}));
            case 4:
                return kt4.a("LucideComposerBar", CollectionsKt.i(new String[]{"", ""}));
            case 5: {
                c24 builder = new c24("WeChatBrand", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                w33 pathBuilder = new w33((byte) 24);
                pathBuilder.D("");
                ArrayList nodes = (ArrayList) pathBuilder.d;
                c24.b(builder, nodes != null ? nodes : emptyList, 0, new SolidColor(fs1.b), null, 0.0f, 0, 0, 16374);
                return builder.c();
            }
            case 6:
                return aa5.a;
            case 7:
                return UUID.randomUUID();
            case 8: {
                r12 scope = ly9.a(fs2.c);
                ly9.b(scope, null);
                return scope;
            }
            case 9:
                return rg0.a;
            case 10:
                return ln8.a;
            case 11:
                return y39.b("MULTI_PROFILE");
            case 12:
                return null;
            case 13:
                return new SessionKey("android-screenshot-gateway", 0L);
            case 14:
                return Boolean.FALSE;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17: {
                vy7 kind = vy7.e;
                u97[] typeParameters = new u97[0];
                if (!StringsKt.J("kotlin.Unit")) {
                    if (kind != vy7.b) {
                        xn1 descriptorBuilder = new xn1("kotlin.Unit");
                        descriptorBuilder.b = emptyList;
                        return new w97("kotlin.Unit", kind, descriptorBuilder.c.size(), xu.G(typeParameters), descriptorBuilder);
                    }
                    zv2.q("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    zv2.q("Blank serial names are prohibited");
                }
                return null;
            }
            case 18: {
                ks5 client = new ks5(new js5());
                return new vh0(client);
            }
            case 19:
                return pca.b(true);
            case 20:
                return pca.b(Boolean.FALSE);
            case 21:
                return pca.b(Boolean.FALSE);
            case 22:
                return pca.b(NodeApprovalState.Welcome);
            case 23:
                return pca.b(null);
            case 24:
                return pca.b(ConnectionMode.SetupScanner);
            case 25:
                return pca.b(Boolean.FALSE);
            case 26:
                return pca.b(Boolean.FALSE);
            case 27:
                return pca.b(nt5.r);
            case 28:
                return pca.b(Boolean.FALSE);
            default:
                return pca.b(Boolean.FALSE);
        }
    }

    public ValueSupplier(Object source, byte type) {
        this.type = type;
    }
}
