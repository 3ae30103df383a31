/*
 * Binds the finance product list screen to a FinancingListModel, which is supplied through
 * setModel or setVariable id 34. Each source change sets a bit in dirtyFlags, either from a setter
 * or from onFieldChange for the observables registered during binding, and then asks for a rebind.
 * executeBindings takes and clears those bits under a lock, reads only the model parts the bits
 * cover, and pushes the results to the term tabs, loading view, title texts, refresh layout,
 * recycler view and the included appbar binding. The one ClickListener instance sends tab clicks
 * back to the model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.FinanceListMo;
import com.rd.hdjf.view.PageLoadingView;
import com.rd.hdjf.view.entity.EmptyState;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Dirty bits: 0x1 refresh callback field, 0x2 right-button visibility, 0x4 empty state object, 0x8
 * tab index, 0x10 item list, 0x20 appbar include, 0x40 model, 0x80 empty-state property 20, 0x100
 * full rebind. 0x200 to 0x1000 are set only on the local copy inside executeBindings, to choose
 * between title texts and resource fallbacks.
 */
public class FinanceViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private FinancingListModel model;
    public final TextView longTermTab;
    public final AppbarLayoutBinding appbarBinding;
    public final TextView shortTermTab;
    public final TextView midTermTab;
    private final LinearLayout rootLayout;
    private final PageLoadingView loadingView;
    private final LinearLayout titlesLayout;
    private final TextView firstTitleView;
    private final TextView secondTitleView;
    private final PtrClassicFrameLayout refreshLayout;
    private final RecyclerView recyclerView;
    /**
     * Created on the first bind with a non-null model and reused on every later bind, so the tabs
     * keep the same listener object.
     */
    private ClickListener clickListener;
    /**
     * Starts with every bit set, so the first executeBindings() pass rebinds everything.
     */
    private long dirtyFlags = -1L;
    
    static {
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The root view at index 0 holds one include of appbar_layout, bound into slot 10;
        // mapBindings uses this to build appbarBinding.
        includes.setIncludes(0, new String[] { "appbar_layout" }, new int[] { 10 }, new int[] { R.layout.appbar_layout });
        // With no id-only views, all eleven views are found through their binding tags.
        viewIds = null;
    }
    
    public FinanceViewBinding(final DataBindingComponent bindingComponent, final View view) {
        // 6 is the count of observed local fields, ids 0 to 5, matched by the switch in
        // onFieldChange.
        super(bindingComponent, view, 6);
        // Slots by binding tag: 0 root, 1 to 3 short, mid and long tabs, 4 loading view, 5 to 7
        // titles layout and its two texts, 8 refresh layout, 9 recycler, 10 appbar include.
        final Object[] bindings = mapBindings(bindingComponent, view, 11, FinanceViewBinding.includes, FinanceViewBinding.viewIds);
        this.longTermTab = (TextView)bindings[3];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.longTermTab.setTag(null);
        this.shortTermTab = (TextView)bindings[1];
        this.shortTermTab.setTag(null);
        this.midTermTab = (TextView)bindings[2];
        this.midTermTab.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (PageLoadingView)bindings[4];
        this.loadingView.setTag(null);
        this.titlesLayout = (LinearLayout)bindings[5];
        this.titlesLayout.setTag(null);
        this.firstTitleView = (TextView)bindings[6];
        this.firstTitleView.setTag(null);
        this.secondTitleView = (TextView)bindings[7];
        this.secondTitleView.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout)bindings[8];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView)bindings[9];
        this.recyclerView.setTag(null);
        this.appbarBinding = (AppbarLayoutBinding)bindings[10];
        setRootTag(view);
        // Overwrites the initial all-ones flags with 0x100 and schedules the first rebind.
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 34 is the only variable; any other id returns false so the caller knows it went
        // unhandled.
        switch (variableId) {
            default: {
                return false;
            }
            case 34: {
                this.setModel((FinancingListModel)variable);
                return true;
            }
        }
    }
    
    public FinancingListModel getModel() {
        return this.model;
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Local dirty bits are read under the lock; when they are clear, the include's pending
        // state decides the answer.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.appbarBinding.hasPendingBindings();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FinancingListModel model = this.model;
        int noTitle = 0;
        int noMessage = 0;
        String[] titles = null;
        ObservableField<RefreshCallback> refreshField = null;
        boolean rightVisible = false;
        EmptyState emptyState = null;
        boolean hasTitles = false;
        RefreshCallback refresh = null;
        int listStyle = 0;
        boolean hasMessage = false;
        boolean shortTermClickable;
        boolean loading;
        ClickListener listener;
        boolean longTermClickable;
        ObservableList items;
        boolean midTermClickable;
        ItemLayout<FinanceListMo> itemView;
        // 0x1DF covers every source bit except 0x20. A change only to the appbar include therefore
        // skips all model reads, and the include still flushes at the end.
        if ((dirtyFlags & 0x1DFL) != 0L) {
            // 0x140 is model or full rebind; the title texts and list style depend on nothing else.
            if ((dirtyFlags & 0x140L) != 0L) {
                if (model != null) {
                    titles = model.titles;
                    listStyle = model.listType;
                }
                int length;
                if (titles != null) {
                    length = titles.length;
                } else {
                    length = 0;
                }
                // A non-null but empty array still counts as having titles, so the titles layout
                // shows with both fallback texts.
                hasTitles = titles != null;
                // With one title, the first text comes from titles[0] and the second falls back to
                // R.string.empty and is hidden.
                noTitle = length < 1 ? 1 : 0;
                // Example: titles {"A","B"} gives length 2, noTitle 0, noMessage 0 and hasMessage
                // true, so bits 0x200 and 0x800 are set and both texts come from the array.
                noMessage = length < 2 ? 1 : 0;
                hasMessage = length > 1;
                // Remember which texts come from the titles and which fall back to the empty string
                if (noTitle != 0) {
                    // These bits go only into the local copy, and they decide below whether each
                    // text is read from the array or taken from R.string.empty.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                if (noMessage != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x141L) != 0L) {
                if (model != null) {
                    refreshField = model.refreshCallback;
                }
                // Local field 0 reaches onChangeRefreshCallback, which sets bit 0x1 so a new
                // callback re-enters this block.
                this.updateRegistration(0, refreshField);
                if (refreshField != null) {
                    refresh = refreshField.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                ObservableInt tabIndex;
                if (model != null) {
                    ClickListener newListener;
                    if (this.clickListener == null) {
                        newListener = new ClickListener();
                        this.clickListener = newListener;
                    } else {
                        newListener = this.clickListener;
                    }
                    // The model is non-null here, so setModel returns the cached listener itself.
                    listener = newListener.setModel(model);
                    tabIndex = model.tabType;
                } else {
                    tabIndex = null;
                    listener = null;
                }
                // Registration id 3 links changes of the tab index to bit 0x8, which brings the
                // flow back into this block.
                this.updateRegistration(3, tabIndex);
                // Example: selected 2 makes the short and long tabs clickable and the mid tab not;
                // a null tab index gives 0, so all three tabs stay clickable.
                int selected;
                if (tabIndex != null) {
                    selected = tabIndex.get();
                } else {
                    selected = 0;
                }
                // A tab can be clicked unless it is the selected one
                shortTermClickable = selected != 1;
                midTermClickable = selected != 2;
                longTermClickable = selected != 3;
            } else {
                // These defaults never reach a view, because the setOnClick block below is gated
                // by the same 0x148 mask.
                midTermClickable = false;
                shortTermClickable = false;
                listener = null;
                longTermClickable = false;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                ObservableBoolean rightVisibleField;
                if (model != null) {
                    rightVisibleField = model.rightVisible;
                } else {
                    rightVisibleField = null;
                }
                this.updateRegistration(1, rightVisibleField);
                if (rightVisibleField != null) {
                    rightVisible = rightVisibleField.get();
                }
            }
            // The mask includes 0x80, so a change to property 20 of the empty state re-reads
            // isLoading; registration id 2 covers changes to the whole object through bit 0x4.
            if ((dirtyFlags & 0x1C4L) != 0L) {
                if (model != null) {
                    emptyState = model.listState;
                } else {
                    emptyState = null;
                }
                this.updateRegistration(2, emptyState);
                if (emptyState != null) {
                    loading = emptyState.isLoading();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x150L) != 0L) {
                if (model != null) {
                    items = model.items;
                    itemView = model.itemView;
                } else {
                    itemView = null;
                    items = null;
                }
                // Registration id 4 makes list changes set bit 0x10, which re-runs this block and
                // the adapter update below.
                this.updateRegistration(4, items);
            } else {
                items = null;
                itemView = null;
            }
        } else {
            // Only bit 0x20, or no bit at all, is dirty here. Every view-update mask below is a
            // subset of 0x1DF, so none of these defaults is applied.
            longTermClickable = false;
            itemView = null;
            shortTermClickable = false;
            listStyle = 0;
            items = null;
            hasMessage = false;
            refresh = null;
            emptyState = null;
            midTermClickable = false;
            loading = false;
            hasTitles = false;
            listener = null;
            titles = null;
            noMessage = 0;
            noTitle = 0;
        }
        // When bit 0x1000 was chosen instead of 0x800, messageText stays null and the resource
        // fallback below is used.
        final String messageText = (dirtyFlags & 0x800L) != 0L && titles != null ? getFromArray(titles, 1) : null;
        final String titleText = (dirtyFlags & 0x200L) != 0L && titles != null ? getFromArray(titles, 0) : null;
        String emptyMessage;
        String emptyTitle;
        if ((dirtyFlags & 0x140L) != 0L) {
            // Ignores titleText when no title exists, so the fallback always comes from resources.
            emptyTitle = noTitle != 0 ? this.getRoot().getResources().getString(R.string.empty) : titleText;
            emptyMessage = noMessage != 0 ? this.getRoot().getResources().getString(R.string.empty) : messageText;
        } else {
            emptyMessage = null;
            emptyTitle = null;
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            // All three tabs share one listener; the boolean sets whether each tab takes clicks,
            // so the selected tab ignores them.
            ViewBindingAdapter.setOnClick(this.longTermTab, listener, longTermClickable);
            ViewBindingAdapter.setOnClick(this.shortTermTab, listener, shortTermClickable);
            ViewBindingAdapter.setOnClick(this.midTermTab, listener, midTermClickable);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            // The empty state is passed on only for an object or model change; a change to
            // property 20 alone (0x80) updates just the visibility below.
            this.loadingView.setEmptyState(emptyState);
        }
        if ((dirtyFlags & 0x1C4L) != 0L) {
            BindingAdapters.setVisible(this.loadingView, loading);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            BindingAdapters.setVisible(this.titlesLayout, hasTitles);
            TextViewBindingAdapter.setText(this.firstTitleView, emptyTitle);
            TextViewBindingAdapter.setText(this.secondTitleView, emptyMessage);
            BindingAdapters.setVisible(this.secondTitleView, hasMessage);
            // Runs whenever titles are rebound, even if listStyle stayed 0 from a null model.
            BindingAdapters.setListStyle(this.recyclerView, listStyle);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            BindingAdapters.setRefreshCallback(this.refreshLayout, refresh);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // The layout manager is set only on a full rebind, not when the model is replaced.
            RecyclerBindings.setLayoutManager(this.recyclerView, ListLayouts.create());
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            // The adapter is rebound whenever the model or its list changes, pairing the model's
            // item layout with its items.
            RecyclerBindings.setAdapter(this.recyclerView, itemView, items);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            // The appbar's right-button visibility is driven from the model through the include's
            // own setter.
            this.appbarBinding.setRightVisible(rightVisible);
        }
        // Always called, so pending changes inside the include are flushed even when this pass had
        // no local bits.
        this.appbarBinding.executePendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x100; every mask in executeBindings() includes it, so this rebinds all parts.
            this.dirtyFlags = 256L;
        }
        // The include is invalidated as well, so both bindings rebind fully on the same pass.
        this.appbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration; returning true lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeRefreshCallback((ObservableField)object, fieldId);
            }
            case 1: {
                return this.onChangeRightVisible((ObservableBoolean)object, fieldId);
            }
            case 3: {
                return this.onChangeTabType((ObservableInt)object, fieldId);
            }
            case 2: {
                return this.onChangeEmptyState((EmptyState)object, fieldId);
            }
            case 4: {
                return this.onChangeList((ObservableList)object, fieldId);
            }
            // Local field 5 is the appbar include; bit 0x20 appears in no mask in executeBindings().
            case 5: {
                return this.onChangeAppbar((AppbarLayoutBinding)object, fieldId);
            }
        }
    }
    
    private boolean onChangeRefreshCallback(final ObservableField<RefreshCallback> field, final int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole observable; any other id is ignored.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeRightVisible(final ObservableBoolean field, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeEmptyState(final EmptyState state, final int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                break;
            }
            // Property 20 gets its own bit, 0x80, so it re-runs only the blocks whose masks
            // include it, namely the loading-visibility block.
            case 20: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                break;
            }
            default: {
                handled = false;
                break;
            }
        }
        return handled;
    }
    
    private boolean onChangeTabType(final ObservableInt field, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeList(final ObservableList list, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeAppbar(final AppbarLayoutBinding binding, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Bit 0x40 is part of every mask that reads the model, so replacing the model refreshes all
     * model-derived views.
     */
    public void setModel(final FinancingListModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }
    
    /**
     * Inflate overloads without a component fall back to DataBindingUtil's default component.
     */
    public static FinanceViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FinanceViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FinanceViewBinding) DataBindingUtil.inflate(inflater, R.layout.finance_view, root, attachToRoot, bindingComponent);
    }

    public static FinanceViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FinanceViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the view through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.finance_view, null, false), bindingComponent);
    }

    public static FinanceViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FinanceViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag that identifies finance_view; any other view makes
        // bind throw a RuntimeException.
        if ("layout/finance_view_0".equals(view.getTag())) {
            return new FinanceViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    /**
     * Every tab click goes to the model's onTabClick with the clicked view, so the model tells the
     * tabs apart by view.
     */
    public static class ClickListener implements View.OnClickListener
    {
        private FinancingListModel model;
        
        @Override
        public void onClick(final View view) {
            this.model.onTabClick(view);
        }
        
        /**
         * Returns null for a null model, which leaves the tabs with no listener.
         */
        public ClickListener setModel(final FinancingListModel model) {
            this.model = model;
            ClickListener clickListener;
            if (model == null) {
                clickListener = null;
            }
            else {
                clickListener = this;
            }
            return clickListener;
        }
    }
}
