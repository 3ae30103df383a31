/*
 * initData runs once, as soon as both initView has run and the visible hint is true, in whichever
 * order the two arrive.
 */
package com.rd.hdjf.common.ui;

/**
 * A page of a pager that loads its data only once its view exists and it is shown.
 */
public abstract class BaseLazyFragment extends BaseFragment {
    private boolean prepared;
    /**
     * Set before initData runs, so a later change of the hint does not load again.
     */
    private boolean loaded;

    /**
     * Called last in onCreateView, once the fields initData reads are set.
     */
    protected void initView() {
        prepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may set the hint before the view exists; prepared is then false, and initView
        // does the load instead.
        lazyLoad();
    }

    private void lazyLoad() {
        if (prepared && getUserVisibleHint() && !loaded) {
            loaded = true;
            initData();
        }
    }

    protected abstract void initData();
}
