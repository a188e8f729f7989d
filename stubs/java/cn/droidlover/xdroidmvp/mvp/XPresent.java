package cn.droidlover.xdroidmvp.mvp;

/**
 * Replacement for XDroidMvp's XPresent (not served by any registry): a presenter that holds its
 * view while the view lives.
 */
public class XPresent<V extends IView> {
    private V v;

    public void attachV(V view) {
        v = view;
    }

    public void detachV() {
        v = null;
    }

    protected V getV() {
        return v;
    }
}
