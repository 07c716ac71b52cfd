package unnamed;

public final class ErrorMessage extends DnsTtl {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
