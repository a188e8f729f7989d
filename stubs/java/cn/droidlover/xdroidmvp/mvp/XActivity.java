package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.FlowableTransformer;

/**
 * Replacement for XDroidMvp's XActivity (not served by any registry): sets the layout from
 * getLayoutId(), binds the ButterKnife views, makes the presenter with newP() and calls initData.
 */
public abstract class XActivity<P> extends AppCompatActivity implements IView<P> {
    protected Activity context;
    private P presenter;
    private final ScreenLife lifecycle = new ScreenLife();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            ViewBinder.bind(this, getWindow().getDecorView());
        }
        getP();
        initData(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    protected P getP() {
        if (presenter == null) {
            presenter = newP();
            if (presenter instanceof XPresent) {
                ((XPresent) presenter).attachV(this);
            }
        }
        return presenter;
    }

    @Override
    public <T> FlowableTransformer<T, T> bindToLifecycle() {
        return lifecycle.bind();
    }

    /** Dark status bar icons when dark is true, light ones otherwise. */
    public void changStatusIconCollor(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    @Override
    protected void onDestroy() {
        lifecycle.end();
        if (presenter instanceof XPresent) {
            ((XPresent) presenter).detachV();
        }
        super.onDestroy();
    }
}
