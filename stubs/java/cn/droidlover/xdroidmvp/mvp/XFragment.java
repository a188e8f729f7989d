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
 * Replacement for XDroidMvp's XFragment (not served by any registry): inflates getLayoutId(),
 * binds the ButterKnife views, makes the presenter with newP() and calls initData once the view
 * is made.
 */
public abstract class XFragment<P> extends Fragment implements IView<P> {
    protected Activity context;
    private P presenter;
    private ScreenLife lifecycle = new ScreenLife();

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lifecycle = new ScreenLife();
        View view = inflater.inflate(getLayoutId(), container, false);
        ViewBinder.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
