/*
 * Binds the main tab layout to a MainTabModel. Four tab text views get click listeners that
 * forward to the model's matching onTabNClick method, and a frame layout is exposed for content.
 * The model isn't observed: only setModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then installs or clears all four listeners together.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.MainTabModel;
import com.rd.hdjf.R;

public class MainTabActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    /**
     * Listener instances are cached here and reused on each pass that has a model, so rebinding
     * only swaps their model.
     */
    private Tab1ClickListener tab1Listener;
    private Tab2ClickListener tab2Listener;
    private Tab4ClickListener tab4Listener;
    private Tab3ClickListener tab3Listener;
    public final TextView tab1;
    public final FrameLayout mainContent;
    public final TextView tab2;
    public final TextView tab3;
    public final TextView tab4;
    private MainTabModel model;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 5);
    }

    public MainTabActBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why setModel registers nothing and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        // Six slots: 0 the root, 1 to 4 the tab views found by binding tags, and 5 main_content
        // from sViewsWithIds. Slot numbers follow the layout's tags, so tab1 sits in slot 3 and
        // tab2 in slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        tab1 = (TextView) bindings[3];
        tab1.setTag(null);
        mainContent = (FrameLayout) bindings[5];
        tab2 = (TextView) bindings[1];
        tab2.setTag(null);
        tab3 = (TextView) bindings[2];
        tab3.setTag(null);
        tab4 = (TextView) bindings[4];
        tab4.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks full invalidation and bit value 1 a replaced model.
            // executeBindings tests both together with mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 34:
                setModel((MainTabModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(MainTabModel Model) {
        // Because the model isn't registered for observation, property changes inside it don't
        // trigger a rebind; only replacing it does.
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // notifyPropertyChanged(34) tells observers of this binding that variable 34 changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public MainTabModel getModel() {
        return this.model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        Tab3ClickListener tab3ModelOnClickView = null;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setModel during this pass sets bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener tab1ModelOnClickView = null;
        Tab2ClickListener tab2ModelOnClickView = null;
        Tab4ClickListener tab4ModelOnClickView = null;
        MainTabModel model = this.model;
        // Example: setModel(m) with non-null m sets the bits to 1, and 1 & 3 is nonzero, so all
        // four listeners receive m. After setModel(null), all four stay null and the tabs lose
        // their click listeners.
        if (!((dirtyFlags & 3) == 0 || model == null)) {
            Tab1ClickListener tab1ModelOnClickView2;
            if (this.tab1Listener == null) {
                tab1ModelOnClickView2 = new Tab1ClickListener();
                this.tab1Listener = tab1ModelOnClickView2;
            } else {
                tab1ModelOnClickView2 = this.tab1Listener;
            }
            // setModel returns the listener itself for a non-null model.
            tab1ModelOnClickView = tab1ModelOnClickView2.setModel(model);
            if (this.tab2Listener == null) {
                tab2ModelOnClickView = new Tab2ClickListener();
                this.tab2Listener = tab2ModelOnClickView;
            } else {
                tab2ModelOnClickView = this.tab2Listener;
            }
            tab2ModelOnClickView = tab2ModelOnClickView.setModel(model);
            if (this.tab4Listener == null) {
                tab4ModelOnClickView = new Tab4ClickListener();
                this.tab4Listener = tab4ModelOnClickView;
            } else {
                tab4ModelOnClickView = this.tab4Listener;
            }
            tab4ModelOnClickView = tab4ModelOnClickView.setModel(model);
            if (this.tab3Listener == null) {
                tab3ModelOnClickView = new Tab3ClickListener();
                this.tab3Listener = tab3ModelOnClickView;
            } else {
                tab3ModelOnClickView = this.tab3Listener;
            }
            tab3ModelOnClickView = tab3ModelOnClickView.setModel(model);
        }
        // All four tabs are updated together, so no tab keeps a listener that still points at an
        // older model.
        if ((dirtyFlags & 3) != 0) {
            this.tab1.setOnClickListener(tab1ModelOnClickView);
            this.tab2.setOnClickListener(tab2ModelOnClickView);
            this.tab3.setOnClickListener(tab3ModelOnClickView);
            this.tab4.setOnClickListener(tab4ModelOnClickView);
        }
    }

    public static MainTabActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainTabActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil for the main_tab_act layout and casts the result.
        return (MainTabActBinding) DataBindingUtil.inflate(inflater, R.layout.main_tab_act, root, attachToRoot, bindingComponent);
    }

    public static MainTabActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainTabActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.main_tab_act, null, false), bindingComponent);
    }

    public static MainTabActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainTabActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without the main_tab_act root tag throws.
        if ("layout/main_tab_act_0".equals(view.getTag())) {
            return new MainTabActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to onTab1Click. setModel returns null for a null model, so no listener is
     * installed then.
     */
    public static class Tab1ClickListener implements View.OnClickListener {
        private MainTabModel model;

        public Tab1ClickListener setModel(MainTabModel Model) {
            this.model = Model;
            if (Model == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Assumes setModel was given a non-null model, which is the only way executeBindings
            // installs this listener.
            this.model.onTab1Click(arg0);
        }
    }

    /**
     * Forwards clicks to onTab2Click, following the same null rule as Tab1ClickListener.
     */
    public static class Tab2ClickListener implements View.OnClickListener {
        private MainTabModel model;

        public Tab2ClickListener setModel(MainTabModel Model) {
            this.model = Model;
            if (Model == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onTab2Click(arg0);
        }
    }

    /**
     * Forwards clicks to onTab3Click, following the same null rule as the other tab listeners.
     */
    public static class Tab3ClickListener implements View.OnClickListener {
        private MainTabModel model;

        public Tab3ClickListener setModel(MainTabModel Model) {
            this.model = Model;
            if (Model == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onTab3Click(arg0);
        }
    }

    /**
     * Forwards clicks to onTab4Click, following the same null rule as the other tab listeners.
     */
    public static class Tab4ClickListener implements View.OnClickListener {
        private MainTabModel model;

        public Tab4ClickListener setModel(MainTabModel Model) {
            this.model = Model;
            if (Model == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onTab4Click(arg0);
        }
    }
}
