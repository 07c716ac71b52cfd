package unnamed;

public final class GeneratedMessage extends kl9 implements co9 {
    // Field names are resolved reflectively from the message info.
    private static final GeneratedMessage zzb;
    private int zzd;
    private boolean zzg;
    private int zzh;
    private String zze;
    private int zzf;

    static {
        GeneratedMessage instance = new GeneratedMessage();
        zzb = instance;
        kl9.h(GeneratedMessage.class, instance);
    }

    public GeneratedMessage() {
        this.zze = "";
        this.zzf = 1;
    }

    @Override
    public final Object m(int i, kl9 message) {
        Object objects;
        switch (i - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2:
                objects = new Object[]{"", "", "", rb9.i, "", ""};
                return new dp9(zzb, "", (Object[]) objects);
            case 3: {
                objects = new GeneratedMessage();
                return objects;
            }
            case 4: {
                objects = new b0a(zzb, (byte) 19);
                return objects;
            }
            case 5: {
                return zzb;
            }
            default: {
                return null;
            }
        }
    }
}
