/*
 * Base for pager fragments that load data only when shown. onCreate makes the presenter and may
 * subscribe to the event bus, and onCreateView inflates getLayoutView and binds views with
 * ButterKnife. tryLoad calls lazyLoad once both the view exists and the visible hint is true,
 * whichever of onViewCreated and setUserVisibleHint comes last. Hiding a loaded fragment calls
 * stopLoad, and destroying the view clears both flags so a rebuilt view loads again.
 */
package com.galnevia.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnevia.utils.RxEventBusTool;
import com.trello.rxlifecycle2.components.support.RxFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * 懒加载 Fragment 基类：页面可见且视图已建好时 lazyLoad()，离开时 stopLoad()
 */
public abstract class BaseMvpLazyFragment<P extends BasePresenter> extends RxFragment {

    protected P mvpPresenter;
    private boolean isViewCreated;
    /**
     * True from the lazyLoad of the current visible period until the fragment is hidden or its
     * view is destroyed.
     */
    private boolean isLoaded;

    protected abstract int getLayoutView();

    protected abstract P createPresenter();

    protected abstract void lazyLoad();

    protected void stopLoad() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpPresenter = createPresenter();
        if (isRegisterEventBus()) {
            RxEventBusTool.register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutView(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: the hint turns true before the view exists, so tryLoad does nothing;
        // onViewCreated later finds both conditions true and loads.
        if (isVisibleToUser) {
            tryLoad();
        } else if (isLoaded) {
            isLoaded = false;
            stopLoad();
        }
    }

    //可见且视图已建好，每次变为可见只加载一次
    private void tryLoad() {
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here lets the next onViewCreated load into the new view even if the hint
        // stayed true.
        isViewCreated = false;
        isLoaded = false;
    }

    @Override
    public void onDestroy() {
        if (isRegisterEventBus()) {
            RxEventBusTool.unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(BaseEvent event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void receiveEvent(BaseEvent event) {
    }

    public void toActivity(Class<?> cls) {
        toActivity(cls, null);
    }

    public void toActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }
}
