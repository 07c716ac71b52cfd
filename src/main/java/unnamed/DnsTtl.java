/*
 * Rejects DNS TTL values outside 0 to Integer.MAX_VALUE seconds by throwing DnsTtlException, with
 * the value in the message.
 */
package unnamed;

public abstract class DnsTtl {
    public static ImageVector defaultResolver;

    public static void validateDnsTtl(long seconds) {
        if (seconds < 0 || seconds > Integer.MAX_VALUE) {
            throw new DnsTtlException(HashUtil.concat("Invalid DNS TTL: ", seconds));
        }
    }
}
