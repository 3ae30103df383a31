/*
 * Binds the financing detail screen to a FinancingDetailModel and keeps its views in step with the
 * model. The constructor maps the inflated views into fixed slots. setViewModel(), or a change on
 * one of the observed ObservableField values, sets bits in dirtyFlags and requests a rebind.
 * executeBindings() later takes and clears those bits and updates only the views whose bits are
 * set. Product values come from the model's detail field and are formatted through FormatUtils and
 * string resources, while its refreshHandler field supplies the callback given to the refresh
 * layout. Four small listener classes forward clicks to the model, and the included app bar
 * binding is invalidated and executed together with this one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import com.rd.hdjf.utils.FormatUtils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.FinancingMo;

public class ProductFinancingDetailActBinding extends ViewDataBinding {
    
    /**
     * Twenty view slots in total: the included app bar layout sits at slot 18, inside the root
     * view at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdMap;
    static {
        includedBindings = new ViewDataBinding.IncludedLayouts(20);
        includedBindings.setIncludes(0, new String[] {"appbar_layout"}, new int[] {18}, new int[] {R.layout.appbar_layout});
        viewIdMap = new SparseIntArray();
        // The progress view has an id but no binding expression, so mapBindings() finds it through
        // this id map and puts it in slot 19.
        viewIdMap.put(R.id.financing_CountProgress, 19);
    }
    // views
    public final com.rd.hdjf.view.CountProgress countProgress;
    public final android.widget.TextView amountText;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView startTimeText;
    private final android.widget.TextView limitText;
    private final android.widget.TextView remainAmountText;
    private final android.widget.TextView calcButton;
    private final android.widget.LinearLayout investRecordsLayout;
    private final android.widget.TextView investCountText;
    private final android.widget.ImageView shareButton;
    private final com.rd.hdjf.view.NoDoubleClickButton investButton;
    private final android.widget.TextView aprText;
    private final android.widget.LinearLayout aprLayout;
    private final android.widget.TextView timeTypeText;
    private final android.widget.LinearLayout timeLimitLayout;
    private final android.widget.TextView minAmountText;
    private final android.widget.TextView timeLimitText;
    private final android.widget.TextView paybackTypeStrText;
    public final in.srain.cube.views.ptr.PtrClassicFrameLayout refreshLayout;
    /**
     * Slot 18. Changes on it reach onFieldChange() as local field 2, and its own bindings run at
     * the end of every executeBindings() pass.
     */
    public final AppbarLayoutBinding includedAppBar;
    // variables
    private FinancingDetailModel viewModel;
    /**
     * Each listener is created on first use and then reused. Later binds only replace the model it
     * holds.
     */
    private InvestClickListener investListener;
    private CalcClickListener calcListener;
    private ShareClickListener shareListener;
    private InvestListClickListener investListListener;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first invalidateAll(). The
     * constructor's call to invalidateAll() replaces this with 0x10.
     */
    private long dirtyFlags = -1;
    
    /**
     * The 3 passed to super is the number of observable slots that onFieldChange() routes: refresh
     * state, financing and app bar. setTag(null) clears the layout tags on every view mapped from
     * a binding expression. countProgress, found by id, is left as it is.
     */
    public ProductFinancingDetailActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, includedBindings, viewIdMap);
        this.countProgress = (com.rd.hdjf.view.CountProgress) bindings[19];
        this.amountText = (android.widget.TextView) bindings[6];
        this.amountText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[10];
        this.startTimeText.setTag(null);
        this.limitText = (android.widget.TextView) bindings[11];
        this.limitText.setTag(null);
        this.remainAmountText = (android.widget.TextView) bindings[12];
        this.remainAmountText.setTag(null);
        this.calcButton = (android.widget.TextView) bindings[13];
        this.calcButton.setTag(null);
        this.investRecordsLayout = (android.widget.LinearLayout) bindings[14];
        this.investRecordsLayout.setTag(null);
        this.investCountText = (android.widget.TextView) bindings[15];
        this.investCountText.setTag(null);
        this.shareButton = (android.widget.ImageView) bindings[16];
        this.shareButton.setTag(null);
        this.investButton = (com.rd.hdjf.view.NoDoubleClickButton) bindings[17];
        this.investButton.setTag(null);
        this.aprText = (android.widget.TextView) bindings[2];
        this.aprText.setTag(null);
        this.aprLayout = (android.widget.LinearLayout) bindings[3];
        this.aprLayout.setTag(null);
        this.timeTypeText = (android.widget.TextView) bindings[4];
        this.timeTypeText.setTag(null);
        this.timeLimitLayout = (android.widget.LinearLayout) bindings[5];
        this.timeLimitLayout.setTag(null);
        this.minAmountText = (android.widget.TextView) bindings[7];
        this.minAmountText.setTag(null);
        this.timeLimitText = (android.widget.TextView) bindings[8];
        this.timeLimitText.setTag(null);
        this.paybackTypeStrText = (android.widget.TextView) bindings[9];
        this.paybackTypeStrText.setTag(null);
        this.refreshLayout = (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.includedAppBar = (AppbarLayoutBinding) bindings[18];
        setRootTag(root);
        // Ending with a full invalidation makes the first executeBindings() fill every view, even
        // before any model is set.
        invalidateAll();
    }
    
    /**
     * Forces a full rebind: 0x10 is in every mask tested in executeBindings(). The included app bar is marked
     * the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        includedAppBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit set or the included app
            // bar reports pending bindings of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 34 is accepted. Any other id returns false, so the caller learns that
        // the variable does not belong to this layout.
        switch(variableId) {
            case 34 : // view model variable id
                setViewModel((FinancingDetailModel) variable);
                return true;
        }
        return false;
    }

    /**
     * The field is written before bit 0x8 is set, so the next executeBindings() reads the new model. A null
     * model is accepted; executeBindings() then unbinds the click listeners and leaves text values null.
     */
    public void setViewModel(FinancingDetailModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the model property changed, then schedules
        // executeBindings() through requestRebind().
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public FinancingDetailModel getViewModel() {
        return viewModel;
    }
    
    /**
     * Local field ids 0 and 1 are the slot numbers passed with refreshState and financing in executeBindings().
     * Id 2 is the app bar.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshState((ObservableField<RefreshCallback>) object, fieldId);
            case 1 :
                return onChangeFinancing((ObservableField<FinancingMo>) object, fieldId);
            case 2 :
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other fieldId returns false and leaves
     * dirtyFlags unchanged, so no rebind follows.
     */
    private boolean onChangeRefreshState(ObservableField<RefreshCallback> RefreshState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the refresh state: only fieldId 0 marks bit 0x2, which makes every financing
     * view rebind in the next pass.
     */
    private boolean onChangeFinancing(ObservableField<FinancingMo> Financing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which no mask in executeBindings() tests.
     */
    private boolean onChangeAppBar(AppbarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty bits: 0x1 refresh state, 0x2 financing, 0x4 app bar, 0x8 view model, 0x10 everything
        long dirtyFlags;
        // Takes and clears the bits under the lock. A change that lands while executeBindings() runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model field is read once into a local, so all steps of this pass work against the
        // same model reference.
        FinancingDetailModel viewModel = this.viewModel;
        RefreshCallback refreshState = null;
        Spannable aprSpan;
        String amountStr;
        String minAmountStr;
        String limit;
        InvestListClickListener investListClick;
        String paybackTypeStr;
        String timeToStart;
        String progress;
        InvestClickListener investClick;
        String startTimeStr;
        String timeType;
        CalcClickListener calcClick;
        int statusOpen;
        int progressFull;
        String investCountLabel;
        String status;
        String remainAmountLabel;
        String timeLimit;
        ObservableField<FinancingMo> financingField;
        FinancingMo financing;
        // 0x1b covers refresh state, financing, view model and full rebind, so only the app bar
        // bit 0x4 on its own skips this block. Example: after setViewModel() dirtyFlags is 0x8,
        // and 0x18, 0x19 and 0x1a all overlap it, so every sub-block below runs.
        if ((0x1bL & dirtyFlags) != 0L) {
            // Click listeners depend only on the model, so they are rebuilt just for bit 0x8 or
            // 0x10. With a null model all three stay null, and the views later get null click
            // listeners.
            if ((0x18L & dirtyFlags) != 0L && viewModel != null) {
                InvestListClickListener investListValue;
                if (investListListener == null) {
                    investListValue = new InvestListClickListener();
                    investListListener = investListValue;
                } else {
                    investListValue = investListListener;
                }
                investListClick = investListValue.bindViewModel(viewModel);
                InvestClickListener investValue;
                if (investListener == null) {
                    investValue = new InvestClickListener();
                    investListener = investValue;
                } else {
                    investValue = investListener;
                }
                investClick = investValue.bindViewModel(viewModel);
                CalcClickListener calcValue;
                if (calcListener == null) {
                    calcValue = new CalcClickListener();
                    calcListener = calcValue;
                } else {
                    calcValue = calcListener;
                }
                calcClick = calcValue.bindViewModel(viewModel);
            } else {
                investListClick = null;
                investClick = null;
                calcClick = null;
            }
            // Registers slot 0 against the refreshHandler field of the current model, so later
            // changes to that field call onChangeRefreshState(). The callback value is read only
            // when the field exists.
            if ((0x19L & dirtyFlags) != 0L) {
                ObservableField<RefreshCallback> refreshStateField;
                if (viewModel != null) {
                    refreshStateField = viewModel.refreshHandler;
                } else {
                    refreshStateField = null;
                }
                updateRegistration(0, refreshStateField);
                if (refreshStateField != null) {
                    refreshState = refreshStateField.get();
                }
            }
            if ((0x1aL & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    financingField = viewModel.detail;
                } else {
                    financingField = null;
                }
                // Registers slot 1 against the current detail field, so a new FinancingMo set on
                // it raises bit 0x2 through onChangeFinancing().
                updateRegistration(1, financingField);
                if (financingField != null) {
                    financing = financingField.get();
                } else {
                    financing = null;
                }
                String apr;
                String remainAmount;
                String progressRaw;
                String stratTenderTime;
                String amount;
                String tenderTimes;
                double minAmount;
                // Without a financing object every string is null and minAmount is 0.0. These
                // values still go through FormatUtils and the string resources below.
                if (financing != null) {
                    apr = financing.getApr();
                    limit = financing.getLimit();
                    remainAmount = financing.getRemainAmount();
                    timeLimit = financing.getTimeLimit();
                    status = financing.getStatus();
                    paybackTypeStr = financing.getPaybackTypeStr();
                    progressRaw = financing.getProgress();
                    timeType = financing.getTimeType();
                    stratTenderTime = financing.getStratTenderTime();
                    amount = financing.getAmount();
                    tenderTimes = financing.getTenderTimes();
                    minAmount = financing.getMinAmount();
                    progress = financing.getProgress();
                    timeToStart = financing.getTimeToStart();
                } else {
                    timeToStart = null;
                    progress = null;
                    tenderTimes = null;
                    minAmount = 0.0;
                    amount = null;
                    stratTenderTime = null;
                    timeType = null;
                    progressRaw = null;
                    paybackTypeStr = null;
                    status = null;
                    timeLimit = null;
                    remainAmount = null;
                    limit = null;
                    apr = null;
                }
                aprSpan = FormatUtils.formatApr(apr);
                String remainAmountStr = FormatUtils.formatDecimal(remainAmount);
                // Status and progress are turned into numbers only to choose the derived flags
                // below; the views receive the formatted strings.
                int statusValue = FormatUtils.toInt(status);
                double progressValue = FormatUtils.toDouble(progressRaw);
                startTimeStr = FormatUtils.formatTime(stratTenderTime);
                amountStr = FormatUtils.formatDecimal(amount);
                String tenderTimesStr = FormatUtils.formatDecimal(tenderTimes);
                minAmountStr = FormatUtils.formatDecimal(minAmount);
                remainAmountLabel = getRoot().getResources().getString(R.string.yuan, remainAmountStr);
                // Only a status that FormatUtils.toInt turns into exactly 1 counts as open.
                if (statusValue == 1) {
                    statusOpen = 1;
                } else {
                    statusOpen = 0;
                }
                if (progressValue == 100.0) {
                    progressFull = 1;
                } else {
                    progressFull = 0;
                }
                investCountLabel = getRoot().getResources().getString(R.string.product_invest_count, tenderTimesStr);
                // The derived bits set here live only in the local copy of dirtyFlags for this
                // pass: 0x400 or 0x200 records open or not open, and 0x40 or 0x20 records full or
                // not full. Example: an open product at 50 percent adds 0x400 | 0x20, so the start
                // check runs and a share listener is built.
                if ((0x1aL & dirtyFlags) != 0L) {
                    if (statusOpen != 0) {
                        dirtyFlags = 0x400L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x200L | dirtyFlags;
                    }
                }
                if ((0x1aL & dirtyFlags) != 0L) {
                    if (progressFull != 0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                timeToStart = null;
                aprSpan = null;
                financingField = null;
                status = null;
                progressFull = 0;
                timeType = null;
                statusOpen = 0;
                timeLimit = null;
                amountStr = null;
                financing = null;
                progress = null;
                paybackTypeStr = null;
                limit = null;
                investCountLabel = null;
                remainAmountLabel = null;
                minAmountStr = null;
                startTimeStr = null;
            }
        } else {
            calcClick = null;
            timeToStart = null;
            refreshState = null;
            aprSpan = null;
            financingField = null;
            status = null;
            progressFull = 0;
            timeType = null;
            timeLimit = null;
            amountStr = null;
            financing = null;
            paybackTypeStr = null;
            progress = null;
            investListClick = null;
            investCountLabel = null;
            startTimeStr = null;
            investClick = null;
            statusOpen = 0;
            limit = null;
            remainAmountLabel = null;
            minAmountStr = null;
        }
        ShareClickListener shareClick;
        // A share listener is prepared only when progress is not full (bit 0x20) and a model
        // exists. Otherwise shareClick stays null.
        if ((0x20L & dirtyFlags) != 0L && viewModel != null) {
            ShareClickListener shareValue;
            if (shareListener == null) {
                shareValue = new ShareClickListener();
                shareListener = shareValue;
            } else {
                shareValue = shareListener;
            }
            shareClick = shareValue.bindViewModel(viewModel);
        } else {
            shareClick = null;
        }
        int notStarted;
        // Evaluated only when status is open. A timeToStart that FormatUtils.toInt turns into 0
        // sets 0x1000, anything else sets 0x800.
        if ((0x400L & dirtyFlags) != 0L) {
            if (FormatUtils.toInt(timeToStart) == 0) {
                notStarted = 1;
            } else {
                notStarted = 0;
            }
            if ((0x400L & dirtyFlags) != 0L) {
                if (notStarted != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            notStarted = 0;
        }
        // no share listener once the product is fully subscribed
        ShareClickListener shareOnClick = (0x1aL & dirtyFlags) != 0L ? progressFull != 0 ? null : shareClick : null;
        int shareColor;
        // For an open product that has started (0x1000), the detail field is read again and slot 1
        // is registered again. canTender then chooses the share icon tint: app_color_principal
        // when true, text_grey when false or when financing is null.
        if ((0x1000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                financingField = viewModel.detail;
            }
            updateRegistration(1, financingField);
            if (financingField != null) {
                financing = financingField.get();
            }
            boolean canTender;
            if (financing != null) {
                canTender = financing.isCanTender();
            } else {
                canTender = false;
            }
            if ((0x1000L & dirtyFlags) != 0L) {
                if (canTender) {
                    dirtyFlags = 0x100L | dirtyFlags;
                } else {
                    dirtyFlags = 0x80L | dirtyFlags;
                }
            }
            shareColor = canTender ? getColorFromResource(getRoot(), R.color.app_color_principal)
                    : getColorFromResource(getRoot(), R.color.text_grey);
        } else {
            shareColor = 0;
        }
        // Later steps can override the tint. Example: status 1 with timeToStart 0 and canTender
        // true keeps the principal colour. Status 1 with a non-zero timeToStart turns it grey
        // here, and any status other than 1 is turned grey by the next step.
        if ((0x400L & dirtyFlags) != 0L) {
            if (notStarted == 0) {
                shareColor = getColorFromResource(getRoot(), R.color.text_grey);
            }
        } else {
            shareColor = 0;
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            if (statusOpen == 0) {
                shareColor = getColorFromResource(getRoot(), R.color.text_grey);
            }
        } else {
            shareColor = 0;
        }
        // All product texts, the share listener, the invest button state and the icon tint are
        // written together whenever financing, the model or a full rebind is dirty.
        if ((0x1aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, amountStr);
            TextViewBindingAdapter.setText(this.startTimeText, startTimeStr);
            TextViewBindingAdapter.setText(this.limitText, limit);
            TextViewBindingAdapter.setText(this.remainAmountText, remainAmountLabel);
            TextViewBindingAdapter.setText(this.investCountText, investCountLabel);
            this.shareButton.setOnClickListener(shareOnClick);
            // bindInvestButton gets the raw status, timeToStart and progress strings plus the
            // financing object, not the flags derived above.
            BindingAdapters.bindInvestButton(this.investButton, status, timeToStart, progress, financing);
            TextViewBindingAdapter.setText(this.aprText, aprSpan);
            TextViewBindingAdapter.setText(this.timeTypeText, timeType);
            TextViewBindingAdapter.setText(this.minAmountText, minAmountStr);
            TextViewBindingAdapter.setText(this.timeLimitText, timeLimit);
            TextViewBindingAdapter.setText(this.paybackTypeStrText, paybackTypeStr);
            // The tint is applied only when getBuildSdkInt() reports 8 or higher.
            if (getBuildSdkInt() >= 8) {
                this.shareButton.setColorFilter(shareColor);
            }
        }
        // Click listeners change only when the model changes or on a full rebind. A financing
        // change alone keeps the ones already set.
        if ((0x18L & dirtyFlags) != 0L) {
            this.calcButton.setOnClickListener(calcClick);
            this.investRecordsLayout.setOnClickListener(investListClick);
            this.investButton.setOnClickListener(investClick);
        }
        // Fixed layout sizes are set only on a full rebind, which means the first pass after
        // construction or after invalidateAll().
        if ((0x10L & dirtyFlags) != 0L) {
            BindingAdapters.bindLayoutSize(this.aprLayout, 200);
            BindingAdapters.bindLayoutSize(this.timeLimitLayout, 200);
        }
        // The refresh callback is passed to the layout whenever the refresh state, the model or a
        // full rebind is dirty. It may be null when there is no model or no handler.
        if ((0x19L & dirtyFlags) != 0L) {
            BindingAdapters.setRefreshCallback(this.refreshLayout, refreshState);
        }
        // The included app bar runs its pending bindings last, inside this pass, so both layouts
        // update in the same frame of work.
        this.includedAppBar.executePendingBindings();
    }
    
    
    /**
     * These two overloads inflate through DataBindingUtil with an optional parent. The overloads
     * that take no parent inflate detached and go through bind().
     */
    public static ProductFinancingDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ProductFinancingDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProductFinancingDetailActBinding)DataBindingUtil.inflate(inflater, R.layout.product_financing_detail_act, root, attachToRoot, bindingComponent);
    }
    public static ProductFinancingDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ProductFinancingDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_financing_detail_act, null, false), bindingComponent);
    }
    
    public static ProductFinancingDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ProductFinancingDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's binding tag is accepted; any other view throws.
        // The constructor then calls setRootTag() on the view.
        if (!"layout/product_financing_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductFinancingDetailActBinding(bindingComponent, view);
    }

    /**
     * Every listener keeps the last model passed to bindViewModel(). It returns null for a null
     * model, so the view ends up with no click handler rather than one that forwards to nothing.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private FinancingDetailModel value;

        public ShareClickListener bindViewModel(FinancingDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // This works because the binding installs this listener only when bindViewModel()
            // returned it, which requires a non-null model.
            value.share(view);
        }
    }

    /**
     * Forwards clicks on the calculator button to showCalculator() of the bound model, following
     * the same null rule as the share listener.
     */
    public static class CalcClickListener implements View.OnClickListener {
        private FinancingDetailModel value;

        public CalcClickListener bindViewModel(FinancingDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.showCalculator(view);
        }
    }

    /**
     * Forwards clicks on the invest button to invest() of the bound model. It is rebound only for
     * model changes or a full rebind.
     */
    public static class InvestClickListener implements View.OnClickListener {
        private FinancingDetailModel value;

        public InvestClickListener bindViewModel(FinancingDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.invest(view);
        }
    }

    /**
     * Forwards clicks on the invest records layout to openInvestList() of the bound model.
     */
    public static class InvestListClickListener implements View.OnClickListener {
        private FinancingDetailModel value;

        public InvestListClickListener bindViewModel(FinancingDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.openInvestList(view);
        }
    }
}
