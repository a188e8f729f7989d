package cn.droidlover.xdroidmvp.net;

/**
 * Replacement for XDroidMvp's NetError (not served by any registry): a failed request, with a
 * type telling why it failed.
 */
public class NetError extends Exception {
    public static final int ParseError = 0;
    public static final int NoConnectError = 1;
    public static final int NoDataError = 3;
    public static final int BusinessError = 4;
    public static final int OtherError = 5;
    public static final int AuthError = 100;

    private final int type;

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    public NetError(Throwable cause, int type) {
        super(cause.getMessage(), cause);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
