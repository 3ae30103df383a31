/*
 * Wires a BaseListAdapter model into a pull-to-refresh list: layout manager, list style, item
 * adapter, refresh callback, optional column titles and a loading or empty view driven by the
 * model's listState. A new model marks bit 0x1, which redoes all the wiring and registers
 * listState as observed field 0. After that, only listState changes arrive, through onFieldChange
 * as bit 0x2, and they update just the loading view's visibility. Everything else on the model is
 * read once per setViewModel or invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.view.PageLoadingView;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding for common_recycler_view: a pulled, paged list of a BaseListAdapter, with its column
 * titles and state view. Dirty bits: 0x1 the model, 0x2 its list state.
 */
public class CommonRecyclerViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    public final PtrClassicFrameLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final PageLoadingView loadingView;
    public final LinearLayout titlesLayout;
    public final TextView firstTitleText;
    public final TextView secondTitleText;
    private BaseListAdapter mViewModel;
    private long mDirtyFlags = -1;

    public CommonRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, which listState takes.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        refreshLayout = (PtrClassicFrameLayout) bindings[1];
        refreshLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        loadingView = (PageLoadingView) bindings[3];
        loadingView.setTag(null);
        titlesLayout = (LinearLayout) bindings[4];
        titlesLayout.setTag(null);
        firstTitleText = (TextView) bindings[5];
        firstTitleText.setTag(null);
        secondTitleText = (TextView) bindings[6];
        secondTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 34) {
            setViewModel((BaseListAdapter) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BaseListAdapter mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Returns the last model given to setViewModel, or null before any.
     */
    public BaseListAdapter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only listState is observed, so bit 0x2 always means its state changed.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListAdapter viewModel = mViewModel;
        if ((dirtyFlags & 1) != 0) {
            // With no model, or a model whose titles are null, the title row is hidden.
            String[] titles = viewModel == null ? null : viewModel.titles;
            BindingAdapters.setVisible(titlesLayout, titles != null);
            // getFromArray returns null for a null array or an index past its end, so with a
            // single title the second text is set to null.
            TextViewBindingAdapter.setText(firstTitleText, getFromArray(titles, 0));
            TextViewBindingAdapter.setText(secondTitleText, getFromArray(titles, 1));
            // With a null model the slot is unregistered, so an old model's listState stops
            // reporting back.
            updateRegistration(0, viewModel == null ? null : viewModel.listState);
            // The loading view gets the same listState, or null without a model, to drive its
            // empty states.
            loadingView.setEmptyState(viewModel == null ? null : viewModel.listState);
        }
        if ((dirtyFlags & 1) != 0 && viewModel != null) {
            // A fresh layout manager from ListLayouts is set on every model change.
            RecyclerBindings.setLayoutManager(recyclerView, ListLayouts.create());
            BindingAdapters.setListStyle(recyclerView, viewModel.listType);
            RecyclerBindings.setAdapter(recyclerView, viewModel.itemView, viewModel.items);
            // The refresh callback is cast to RefreshCallback and refreshEnabled is read once;
            // neither is observed.
            BindingAdapters.setRefreshCallback(refreshLayout, (RefreshCallback) viewModel.refreshCallback.get());
            refreshLayout.setEnabled(viewModel.refreshEnabled.get());
        }
        // Mask 3 covers both bits: a new model and a listState change both recompute the loading
        // view. For example, flags of 0x2 alone skip the two blocks above and run only this one.
        if ((dirtyFlags & 3) != 0) {
            // The loading view shows only while a model exists and its listState reports loading.
            BindingAdapters.setVisible(loadingView, viewModel != null && viewModel.listState.isLoading());
        }
    }

    public static CommonRecyclerViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of common_recycler_view carries this tag; any other tag throws.
        if (!"layout/common_recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonRecyclerViewBinding(bindingComponent, view);
    }
}
