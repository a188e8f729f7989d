package cn.droidlover.xdroidmvp.net;

/**
 * Replacement for XDroidMvp's IModel (not served by any registry): what a parsed answer tells
 * the network layer about itself.
 */
public interface IModel {
    boolean isNull();

    boolean isAuthError();

    boolean isBizError();

    String getErrorMsg();
}
