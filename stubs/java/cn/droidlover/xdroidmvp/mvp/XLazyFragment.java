package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.reactivex.FlowableTransformer;

/**
 * Replacement for XDroidMvp's XLazyFragment (not served by any registry): like XFragment, but
 * initData runs only when the fragment is first shown to the user (resumed and visible in its
 * pager), once per view.
 */
public abstract class XLazyFragment<P> extends Fragment implements IView<P> {
    protected Activity context;
    private P presenter;
    private ScreenLife lifecycle = new ScreenLife();
    private Bundle savedState;
    private boolean loaded;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lifecycle = new ScreenLife();
        loaded = false;
        savedState = savedInstanceState;
        View view = inflater.inflate(getLayoutId(), container, false);
        ViewBinder.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    private void loadIfShown() {
        if (!loaded && getView() != null && isResumed() && getUserVisibleHint() && !isHidden()) {
            loaded = true;
            getP();
            initData(savedState);
        }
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

    @Override
    public void onDestroyView() {
        lifecycle.end();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter instanceof XPresent) {
            ((XPresent) presenter).detachV();
        }
        super.onDestroy();
    }
}
