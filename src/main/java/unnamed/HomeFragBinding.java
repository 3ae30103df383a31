/*
 * Binds the home_frag layout and its included appbar_layout to a HomeViewModel. The constructor
 * locates the views once. Each later pass reads the view model's refreshData and financing
 * observables and pushes text, colours, click listeners and a refresh callback into the views.
 * Setters and observable callbacks only OR bits into dirtyFlags under the instance lock and
 * request a rebind; executeBindings() then takes and clears those bits and updates only the view
 * groups whose masks they hit. The appbar child binding is invalidated, checked for pending work
 * and executed together with this one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.banner.banner.ConvenientBanner;
import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.FinancingMo;
import com.rd.hdjf.utils.FormatUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding for R.layout.home_frag. The dirtyFlags bits are: 1 refresh observable, 2 financing
 * observable, 4 appbar binding, 8 view model, 32 everything. Bits 64/128 and 256/512 are set only
 * on the local copy inside executeBindings().
 */
public class HomeFragBinding extends ViewDataBinding {
    /**
     * Nineteen view slots; the include is declared on slot 0, the root, and the included binding
     * object is stored in slot 15.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps the ids of views that carry no binding expression to slots 16, 17 and 18, so
     * mapBindings finds them by id rather than by tag.
     */
    private static final SparseIntArray SPARSE_INT_ARRAY;
    /**
     * Read once per pass into a local. When it is null, both observables are unregistered and no
     * click listeners are attached, but the financing texts are still built from zero and null
     * defaults.
     */
    private HomeViewModel viewModel;
    /**
     * Created on the first pass that needs it and reused afterwards; each pass only points it at
     * the current view model.
     */
    private ProductClickListener productClickListener;
    /**
     * Cached like productClickListener, but only handed out when the local bit 256 says the
     * product has an id.
     */
    private ButtonClickListener buttonClickListener;
    /**
     * -1 holds only until the constructor's call to invalidateAll() replaces it with 32.
     */
    private long dirtyFlags = -1;
    public final ConvenientBanner convenientBanner;
    public final LinearLayout llHomeContent;
    public final LinearLayout llProductOne;
    public final LinearLayout llProductTwo;
    public final LinearLayout llProductThree;
    public final LinearLayout llProductFour;
    public final LinearLayout llProductFive;
    public final LinearLayout llProductSix;
    public final Button btnBuy;
    public final TextView tvGuarantee;
    public final TextView tvName;
    public final TextView tvApr;
    private final LinearLayout rootLayout;
    private final TextView tvInvested;
    private final TextView tvPurchase;
    private final TextView tvTerm;
    private final TextView tvUnit;
    /**
     * Receives the view model's refresh callback whenever mask 41 is hit.
     */
    public final PtrClassicFrameLayout refreshLayout;
    /**
     * Child binding for the included appbar_layout; invalidateAll(), hasPendingBindings() and
     * executeBindings() each pass through to it.
     */
    public final AppbarLayoutBinding appbarBinding;

    static {
        INCLUDES.setIncludes(0, new String[]{"appbar_layout"}, new int[]{15}, new int[]{R.layout.appbar_layout});
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(R.id.convenient_banner, 16);
        SPARSE_INT_ARRAY.put(R.id.home_ll_content, 17);
        SPARSE_INT_ARRAY.put(R.id.home_product_tv_guarantee, 18);
    }

    public HomeFragBinding(DataBindingComponent bindingComponent, View view) {
        // The 3 matches local field ids 0, 1 and 2 handled in onFieldChange.
        super(bindingComponent, view, 3);
        // Bound views are found by their layout tags, the three id-only views through
        // SPARSE_INT_ARRAY and the appbar through INCLUDES.
        Object[] bindings = mapBindings(bindingComponent, view, 19, INCLUDES, SPARSE_INT_ARRAY);
        this.convenientBanner = (ConvenientBanner) bindings[16];
        this.llHomeContent = (LinearLayout) bindings[17];
        this.llProductOne = (LinearLayout) bindings[4];
        // Each view found by tag has that tag cleared once it is stored; slots 15 to 18 keep
        // theirs.
        this.llProductOne.setTag(null);
        this.llProductTwo = (LinearLayout) bindings[2];
        this.llProductTwo.setTag(null);
        this.llProductThree = (LinearLayout) bindings[7];
        this.llProductThree.setTag(null);
        this.llProductFour = (LinearLayout) bindings[5];
        this.llProductFour.setTag(null);
        this.llProductFive = (LinearLayout) bindings[3];
        this.llProductFive.setTag(null);
        this.llProductSix = (LinearLayout) bindings[6];
        this.llProductSix.setTag(null);
        this.btnBuy = (Button) bindings[14];
        this.btnBuy.setTag(null);
        this.tvGuarantee = (TextView) bindings[18];
        this.tvName = (TextView) bindings[8];
        this.tvName.setTag(null);
        this.tvApr = (TextView) bindings[9];
        this.tvApr.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInvested = (TextView) bindings[10];
        this.tvInvested.setTag(null);
        this.tvPurchase = (TextView) bindings[11];
        this.tvPurchase.setTag(null);
        this.tvTerm = (TextView) bindings[12];
        this.tvTerm.setTag(null);
        this.tvUnit = (TextView) bindings[13];
        this.tvUnit.setTag(null);
        this.refreshLayout = (PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.appbarBinding = (AppbarLayoutBinding) bindings[15];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask executeBindings() tests (43, 41, 42, 40), so the next pass rebinds
            // everything.
            this.dirtyFlags = 32L;
        }
        // The child is invalidated as well, because the appbar views are refreshed only by its own
        // executePendingBindings() at the end of executeBindings().
        this.appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no flags, so pending work in the appbar alone still
        // counts as pending.
        return this.appbarBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                // accepted, but not stored by this binding
                return true;
            case 34:
                setViewModel((HomeViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The setter ignores its argument and the getter returns null; the refresh callback that
     * reaches the views comes from the view model's refreshData field in executeBindings().
     */
    public void setRefreshData(RefreshCallback RefreshData) {
    }

    public RefreshCallback getRefreshData() {
        return null;
    }

    public void setViewModel(HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in every mask of executeBindings(), so a new view model re-reads both observables and
            // rebuilds the click listeners.
            this.dirtyFlags |= 8;
        }
        // 34 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public HomeViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration(): 0 for refreshData and 1 for
        // financing. Slot 2 is routed to the appbar handler.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshData((ObservableField) object, fieldId);
            case 1:
                return onChangeFinancingData((ObservableField) object, fieldId);
            case 2:
                return onChangeAppbarData((AppbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRefreshData(ObservableField<RefreshCallback> observable, int fieldId) {
        // Only fieldId 0 sets bit 1. Any other id leaves dirtyFlags unchanged and returns false,
        // so the change is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeFinancingData(ObservableField<FinancingMo> observable, int fieldId) {
        // Same rule as onChangeRefreshData, but it sets bit 2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAppbarData(AppbarLayoutBinding viewDataBinding, int fieldId) {
        // Same rule, setting bit 4, which none of the masks in executeBindings() tests; the
        // appbar's own pass updates its views.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, then read from a local copy, so a change
        // flagged while executeBindings() runs stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel localViewModel = this.viewModel;
        ObservableField<RefreshCallback> refreshField = null;
        String name = null;
        RefreshCallback refreshDataGet = null;
        String investedString;
        String unit;
        CharSequence apr;
        int noProductId;
        String purchaseString;
        String termString;
        ProductClickListener productClickListenerGetProductClick;
        // 43 is 32|8|2|1: a full refresh, a new view model, a financing change or a refresh
        // change. With only bit 4 set, control goes to the else branch and then to the appbar call
        // at the end.
        if ((43 & dirtyFlags) != 0) {
            // 41 is 32|8|1. Registering slot 0 again on every such pass moves the listener to the
            // field the current view model holds, or drops it when the model is null.
            if ((41 & dirtyFlags) != 0) {
                if (localViewModel != null) {
                    refreshField = localViewModel.refreshData;
                }
                updateRegistration(0, refreshField);
                if (refreshField != null) {
                    refreshDataGet = refreshField.get();
                }
            }
            // 42 is 32|8|2. For example, a financing-only change (dirtyFlags 2) runs this block
            // but skips the refresh block above, because 41 & 2 is 0.
            if ((42 & dirtyFlags) != 0) {
                ObservableField<FinancingMo> financingField;
                if (localViewModel != null) {
                    financingField = localViewModel.financing;
                } else {
                    financingField = null;
                }
                updateRegistration(1, financingField);
                FinancingMo financingMoGet;
                if (financingField != null) {
                    financingMoGet = financingField.get();
                } else {
                    financingMoGet = null;
                }
                double minAmount;
                boolean day;
                int investCount;
                String productId;
                String aprValue;
                String termCount;
                // A null FinancingMo leaves zero counts, null strings and day false. That later
                // picks month2 and withholds the buy listener.
                if (financingMoGet != null) {
                    investCount = financingMoGet.getInvestCount();
                    minAmount = financingMoGet.getMinAmount();
                    day = financingMoGet.isDay();
                    name = financingMoGet.getName();
                    aprValue = financingMoGet.getApr();
                    productId = financingMoGet.getId();
                    termCount = financingMoGet.getTimeLimit();
                } else {
                    termCount = null;
                    productId = null;
                    aprValue = null;
                    day = false;
                    investCount = 0;
                    minAmount = 0.0;
                }
                if ((42 & dirtyFlags) != 0) {
                    dirtyFlags = day ? dirtyFlags | 128 : dirtyFlags | 64;
                }
                String investInvested = FormatUtils.format(investCount);
                String purchaseMin = FormatUtils.format(minAmount);
                // Chooses the unit string from the product's day flag.
                if (day) {
                    unit = getRoot().getResources().getString(R.string.day);
                } else {
                    unit = getRoot().getResources().getString(R.string.month2);
                }
                apr = FormatUtils.formatApr(aprValue);
                // A missing id sets noProductId to 1. That sets bit 512 instead of 256 on the
                // local copy, so no button listener is built below.
                if (productId == null) {
                    noProductId = 1;
                } else {
                    noProductId = 0;
                }
                String homeTerm = FormatUtils.format(termCount);
                if ((42 & dirtyFlags) != 0) {
                    dirtyFlags = noProductId != 0 ? dirtyFlags | 512 : dirtyFlags | 256;
                }
                // Each resource string receives the formatted value as its format argument.
                investedString = getRoot().getResources().getString(R.string.home_invest_invested, investInvested);
                purchaseString = getRoot().getResources().getString(R.string.home_invest_purchase, purchaseMin);
                termString = getRoot().getResources().getString(R.string.home_invest_term, homeTerm);
            } else {
                // Reached when, among the tested bits, only bit 1 is set. These defaults are never
                // applied, because writing the financing views also needs mask 42.
                noProductId = 0;
                purchaseString = null;
                investedString = null;
                apr = null;
                termString = null;
                name = null;
                unit = null;
            }
            // 40 is 32|8, so the product listener is rebuilt only for a full pass or a new view
            // model. A null model yields null, which clears the row clicks when the rows are
            // rebound.
            if ((40 & dirtyFlags) != 0 && localViewModel != null) {
                ProductClickListener listener;
                if (this.productClickListener == null) {
                    listener = new ProductClickListener();
                    this.productClickListener = listener;
                } else {
                    listener = this.productClickListener;
                }
                // setModel returns the listener itself here, since the model was checked to be
                // non-null.
                productClickListenerGetProductClick = listener.setModel(localViewModel);
            } else {
                productClickListenerGetProductClick = null;
            }
        } else {
            noProductId = 0;
            termString = null;
            apr = null;
            name = null;
            unit = null;
            productClickListenerGetProductClick = null;
            refreshDataGet = null;
            purchaseString = null;
            investedString = null;
        }
        ButtonClickListener buttonClickListenerGetButtonClick;
        // Bit 256 exists only on this local copy. It was set above when financing was recomputed
        // and the product id was non-null.
        if ((256 & dirtyFlags) != 0 && localViewModel != null) {
            ButtonClickListener listener;
            if (this.buttonClickListener == null) {
                listener = new ButtonClickListener();
                this.buttonClickListener = listener;
            } else {
                listener = this.buttonClickListener;
            }
            buttonClickListenerGetButtonClick = listener.setModel(localViewModel);
        } else {
            buttonClickListenerGetButtonClick = null;
        }
        // the buy button only gets a listener when the product has an id
        if ((42 & dirtyFlags) != 0) {
            if (noProductId != 0) {
                // A product without an id keeps the buy button without a listener even if one was
                // built.
                buttonClickListenerGetButtonClick = null;
            }
        } else {
            // Outside mask 42 the button is not rebound at all, so this null is never applied.
            buttonClickListenerGetButtonClick = null;
        }
        // All six product rows share one listener instance.
        if ((40 & dirtyFlags) != 0) {
            this.llProductOne.setOnClickListener(productClickListenerGetProductClick);
            this.llProductTwo.setOnClickListener(productClickListenerGetProductClick);
            this.llProductThree.setOnClickListener(productClickListenerGetProductClick);
            this.llProductFour.setOnClickListener(productClickListenerGetProductClick);
            this.llProductFive.setOnClickListener(productClickListenerGetProductClick);
            this.llProductSix.setOnClickListener(productClickListenerGetProductClick);
        }
        if ((dirtyFlags & 42) != 0) {
            // Text and the buy listener are written in the same step, so every financing change
            // decides again whether the button is clickable.
            this.btnBuy.setOnClickListener(buttonClickListenerGetButtonClick);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvApr, apr);
            // Each line gets its own colour resource through BindingAdapters.setColoredText.
            BindingAdapters.setColoredText(this.tvInvested, getColorFromResource(getRoot(), R.color.list_dark_blue), investedString);
            BindingAdapters.setColoredText(this.tvPurchase, getColorFromResource(getRoot(), R.color.gray), purchaseString);
            BindingAdapters.setColoredText(this.tvTerm, getColorFromResource(getRoot(), R.color.black), termString);
            TextViewBindingAdapter.setText(this.tvUnit, unit);
        }
        // Only mask 41 decides this, so a financing-only change leaves the refresh callback
        // untouched.
        if ((dirtyFlags & 41) != 0) {
            BindingAdapters.setRefreshCallback(this.refreshLayout, refreshDataGet);
        }
        // Runs on every pass after this binding's own views, whatever flags were set.
        this.appbarBinding.executePendingBindings();
    }

    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeFragBinding) DataBindingUtil.inflate(inflater, R.layout.home_frag, root, attachToRoot, bindingComponent);
    }

    public static HomeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then checks the root tag through bind().
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_frag, null, false), bindingComponent);
    }

    public static HomeFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than the expected one, including null, means the view is not a home_frag
        // root, and a RuntimeException is thrown.
        if ("layout/home_frag_0".equals(view.getTag())) {
            return new HomeFragBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards a click on any product row, together with the clicked view, to the view model's
     * onProductClick.
     */
    public static class ProductClickListener implements View.OnClickListener {
        private HomeViewModel model;

        /**
         * Returns null for a null model, so the result can go straight into setOnClickListener and
         * clear it.
         */
        public ProductClickListener setModel(HomeViewModel model) {
            this.model = model;
            if (model == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // The model must already be set; executeBindings() only attaches this listener after a
            // non-null setModel.
            this.model.onProductClick(arg0);
        }
    }

    /**
     * Forwards buy-button clicks, together with the clicked view, to the view model's onBuyClick,
     * using the same setModel contract as ProductClickListener.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        private HomeViewModel model;

        public ButtonClickListener setModel(HomeViewModel model) {
            this.model = model;
            if (model == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onBuyClick(arg0);
        }
    }
}
