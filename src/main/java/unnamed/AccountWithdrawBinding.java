/*
 * Binds a withdraw screen's views to a CashWithdrawPresenter and keeps them in step with it.
 * setViewModel, or a change in one of the presenter's four observable fields, sets bits in
 * mDirtyFlags under the object lock and then requests a rebind. executeBindings later takes and
 * clears those bits in one step and refreshes only the view groups whose bits are set. Click and
 * text events flow the other way, through four small listener classes that each hold the presenter
 * and forward to one of its methods. The included app bar is a child binding that this class
 * invalidates, queries and executes along with its own work.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.RechargeMo;
import com.rd.hdjf.module.account.model.ToCashMo;
import com.rd.hdjf.utils.TextWatcherHelper;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.view.TimeButton;

import java.util.LinkedList;

/**
 * Binding for the account_withdraw_act layout. Dirty bits: 0x1 is submitEnabled, 0x2 is cashInfo,
 * 0x4 is amountValid, 0x8 is recharge, 0x10 is the included app bar, 0x20 means the view
 * model was replaced, and 0x40 is a full invalidation. Each group of views refreshes when its own
 * bit, 0x20 or 0x40 is set. For example, 0x62 = 0x40 | 0x20 | 0x2.
 */
public class AccountWithdrawBinding extends ViewDataBinding {

    /**
     * Declares that the root layout (binding index 0) includes appbar_layout, whose binding is
     * stored at index 10 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that are found by id only to slots 11 to 13 of the mapped array; these views
     * get no bound values.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{10}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_center, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.view, 13);
    }
    private final LinearLayout mLayoutTop;
    private final LinearLayout mLayoutBankCard;
    private final ImageView mLogoView;
    private final TextView mBankTitleView;
    private final TextView mPhoneView;
    private final TextView mUseMoneyView;
    private final Button mSubmitButton;
    public final LinearLayout mContentLayout;
    public final Spinner mBankSpinner;
    public final AppbarLayoutBinding mAppBar;
    public final View mDividerView;
    public final EditText mCodeInput;
    public final EditText mAmountInput;
    public final TimeButton mTimeButton;
    /**
     * Null until setViewModel is called; executeBindings reads it once into a local, so a single
     * pass uses a single presenter.
     */
    private CashWithdrawPresenter mViewModel;
    /**
     * These listener objects are created on the first pass that has a non-null presenter and are
     * reused afterwards; later passes only swap the presenter inside them.
     */
    private BankCardClickListener mBankCardClickListener;
    private ConfirmClickListener mConfirmClickListener;
    private WithdrawTextWatcher mTextWatcher;
    private RequestCodeClickListener mRequestCodeClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1;

    public AccountWithdrawBinding(DataBindingComponent bindingComponent, View view) {
        // The 5 is the number of observable slots, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, view, 5);
        // mapBindings walks the inflated tree and fills 14 slots: tagged views by their binding
        // index, id-only views through sViewsWithIds, and the include at slot 10 as its binding.
        final Object[] bindings = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        this.mLayoutTop = (LinearLayout) bindings[0];
        // Tags are cleared only on views that carry bound values; the id-only views and the
        // included app bar keep theirs.
        this.mLayoutTop.setTag(null);
        this.mLayoutBankCard = (LinearLayout) bindings[1];
        this.mLayoutBankCard.setTag(null);
        this.mLogoView = (ImageView) bindings[2];
        this.mLogoView.setTag(null);
        this.mBankTitleView = (TextView) bindings[3];
        this.mBankTitleView.setTag(null);
        this.mPhoneView = (TextView) bindings[5];
        this.mPhoneView.setTag(null);
        this.mUseMoneyView = (TextView) bindings[8];
        this.mUseMoneyView.setTag(null);
        this.mSubmitButton = (Button) bindings[9];
        this.mSubmitButton.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[11];
        this.mBankSpinner = (Spinner) bindings[12];
        this.mAppBar = (AppbarLayoutBinding) bindings[10];
        this.mDividerView = (View) bindings[13];
        this.mCodeInput = (EditText) bindings[6];
        this.mCodeInput.setTag(null);
        this.mAmountInput = (EditText) bindings[4];
        this.mAmountInput.setTag(null);
        this.mTimeButton = (TimeButton) bindings[7];
        this.mTimeButton.setTag(null);
        // Associates this binding with the root view.
        setRootTag(view);
        // Schedules the first full pass, so every view group is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, because 0x40 already covers any bits that were
                // set; every group in executeBindings checks 0x40.
                mDirtyFlags = 0x40L;
        }
        // The child binding is invalidated as well, so its views are also refreshed on the next
        // pass.
        mAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, under the lock; the child is asked only
            // when none of them is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Only id 34 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged; every other id returns false. A value that is not a
        // CashWithdrawPresenter throws ClassCastException here.
        case 34 :
            setViewModel((CashWithdrawPresenter) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(CashWithdrawPresenter ViewModel) {
        // The field is written outside the lock; only the update to the dirty bits is
        // synchronized.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 makes every group in executeBindings read the new presenter again and register
            // its observables again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public CashWithdrawPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 to 3 are presenter fields and 4
        // is the app bar slot. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelCashInfo((ObservableField<ToCashMo>) object, fieldId);
        case 2 :
            return onChangeViewModelAmountValid((ObservableField<Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelRecharge((ObservableField<RechargeMo>) object, fieldId);
        case 4 :
            return onChangeAppbarLayout((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCashInfo(ObservableField<ToCashMo> ViewModelCashInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAmountValid(ObservableField<Boolean> ViewModelAmountValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRecharge(ObservableField<RechargeMo> ViewModelRecharge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAppbarLayout(AppbarLayoutBinding AppbarLayout, int fieldId) {
        // Sets bit 0x10 when the app bar slot reports a whole-object change; other property ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and brings another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashWithdrawPresenter viewModel = mViewModel;
        ObservableBoolean viewModelSubmitEnabled = null;
        BankCardClickListener viewModelOnBankCardClick = null;
        ConfirmClickListener viewModelOnConfirmClick = null;
        String viewModelCashInfoLogoPicUrl = null;
        TextWatcherHelper.TextChangeListener viewModelCodeWatcher = null;
        TextWatcherHelper.TextChangeListener viewModelAmountWatcher = null;
        RequestCodeClickListener viewModelOnRequestCodeClick = null;
        WithdrawTextWatcher viewModelOnAmountChanged = null;
        String viewModelRechargePhone = null;
        LinkedList<EditText> viewModelEditTexts = null;
        // Stays false when the presenter or its submitEnabled field is null, so in that case the
        // submit button is disabled.
        boolean viewModelSubmitEnabledGet = false;
        String viewModelRechargeUseMoneyText;
        String bankTitle;
        Boolean viewModelAmountValidGet;

        // 0x6f is every bit except 0x10, so the presenter's fields are read only when at least one
        // presenter-related bit is set.
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x61 = 0x40 | 0x20 | 0x1: a full refresh, a new presenter, or a change in
            // submitEnabled.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                // Registering a field, even a null one, replaces whatever slot 0 held, so a field
                // from an earlier presenter stops notifying this binding.
                updateRegistration(0, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            // Listeners and watchers depend only on which presenter is set, so they are rebuilt
            // only on 0x20 or 0x40. With a null presenter they stay null, and the views below get
            // null listeners.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelOnBankCardClick = (((mBankCardClickListener == null) ? (mBankCardClickListener = new BankCardClickListener()) : mBankCardClickListener).setViewModel(viewModel));
                viewModelOnConfirmClick = (((mConfirmClickListener == null) ? (mConfirmClickListener = new ConfirmClickListener()) : mConfirmClickListener).setViewModel(viewModel));
                viewModelCodeWatcher = viewModel.codeWatcher;
                viewModelAmountWatcher = viewModel.amountWatcher;
                viewModelOnRequestCodeClick = (((mRequestCodeClickListener == null) ? (mRequestCodeClickListener = new RequestCodeClickListener()) : mRequestCodeClickListener).setViewModel(viewModel));
                viewModelOnAmountChanged = (((mTextWatcher == null) ? (mTextWatcher = new WithdrawTextWatcher()) : mTextWatcher).setViewModel(viewModel));
                viewModelEditTexts = viewModel.inputFields;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<ToCashMo> viewModelCashInfo = null;
                if (viewModel != null) {
                    viewModelCashInfo = viewModel.cashInfo;
                }
                updateRegistration(1, viewModelCashInfo);
                ToCashMo viewModelCashInfoGet = null;
                if (viewModelCashInfo != null) {
                    viewModelCashInfoGet = viewModelCashInfo.get();
                }
                String viewModelCashInfoBankName = null;
                String viewModelCashInfoBankNo = null;
                if (viewModelCashInfoGet != null) {
                    viewModelCashInfoLogoPicUrl = viewModelCashInfoGet.getLogoPicUrl();
                    viewModelCashInfoBankName = viewModelCashInfoGet.getBankName();
                    viewModelCashInfoBankNo = viewModelCashInfoGet.getBank_no();
                }
                // With no cash info, the bank name and number stay null and are passed as null to
                // formatBankNo and to the format string.
                String formattedBankNo = FormatUtils.formatBankNo(viewModelCashInfoBankNo);
                // recharge_bank_title receives two format arguments: the bank name and the
                // formatted card number.
                bankTitle = getRoot().getResources().getString(R.string.recharge_bank_title, viewModelCashInfoBankName, formattedBankNo);
            } else {
                bankTitle = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelAmountValid = null;
                if (viewModel != null) {
                    viewModelAmountValid = viewModel.amountValid;
                }
                updateRegistration(2, viewModelAmountValid);
                if (viewModelAmountValid != null) {
                    // The Boolean stays boxed here; safeUnbox below turns a null into false.
                    viewModelAmountValidGet = viewModelAmountValid.get();
                } else {
                    viewModelAmountValidGet = null;
                }
            } else {
                viewModelAmountValidGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<RechargeMo> viewModelRecharge = null;
                if (viewModel != null) {
                    viewModelRecharge = viewModel.rechargeInfo;
                }
                updateRegistration(3, viewModelRecharge);
                RechargeMo viewModelRechargeGet = null;
                if (viewModelRecharge != null) {
                    viewModelRechargeGet = viewModelRecharge.get();
                }
                String viewModelRechargeUseMoney = null;
                if (viewModelRechargeGet != null) {
                    viewModelRechargeUseMoney = viewModelRechargeGet.getUseMoney();
                    viewModelRechargePhone = viewModelRechargeGet.getPhone();
                }
                // useMoney is null when the presenter, its rechargeInfo field or that field's
                // value is null, and it is formatted anyway.
                viewModelRechargeUseMoneyText = FormatUtils.formatDecimal(viewModelRechargeUseMoney);
            } else {
                viewModelRechargeUseMoneyText = null;
            }
        } else {
            viewModelRechargeUseMoneyText = null;
            bankTitle = null;
            viewModelAmountValidGet = null;
        }
        // The amount field gets two listeners: the presenter's amountWatcher through
        // BindingAdapters, and WithdrawTextWatcher through TextViewBindingAdapter, which calls
        // onAmountChanged after each edit.
        if ((dirtyFlags & 0x60L) != 0) {
                mLayoutBankCard.setOnClickListener(viewModelOnBankCardClick);
                mSubmitButton.setOnClickListener(viewModelOnConfirmClick);
                BindingAdapters.setTextChangeListener(mCodeInput, viewModelCodeWatcher, viewModelEditTexts);
                BindingAdapters.setTextChangeListener(mAmountInput, viewModelAmountWatcher, viewModelEditTexts);
                // Only the after-text-changed callback is supplied; the before and on-change
                // callbacks and the inverse listener are passed as null.
                TextViewBindingAdapter.setTextWatcher(mAmountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, viewModelOnAmountChanged, (InverseBindingListener) null);
                mTimeButton.setOnClickListener(viewModelOnRequestCodeClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // The logo is loaded from the cash info URL with no placeholder drawable.
                BindingAdapters.loadImage(mLogoView, viewModelCashInfoLogoPicUrl, (Drawable) null);
                TextViewBindingAdapter.setText(mBankTitleView, bankTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                TextViewBindingAdapter.setText(mPhoneView, viewModelRechargePhone);
                TextViewBindingAdapter.setText(mUseMoneyView, viewModelRechargeUseMoneyText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.mSubmitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        // 0x40 is only set by invalidateAll: constant bindings are applied once
        if ((dirtyFlags & 0x40L) != 0) {
                BindingAdapters.setInputFlag(mAmountInput, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // safeUnbox maps a null amountValid to false. For example, if amountValid holds
                // null, the code button is disabled.
                mTimeButton.setEnabled(safeUnbox(viewModelAmountValidGet));
        }
        // Runs the app bar's pending work in the same pass, after this layout's own views have
        // been updated.
        mAppBar.executePendingBindings();
    }

	/**
	 * Uses the default component; the parent and the attach flag are passed on to DataBindingUtil.
	 */
	public static AccountWithdrawBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static AccountWithdrawBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (AccountWithdrawBinding)DataBindingUtil.inflate(inflater, R.layout.account_withdraw_act, root, attachToRoot, bindingComponent);
	}

	public static AccountWithdrawBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent and binds the result directly, so the view is not attached anywhere.
	 */
	public static AccountWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.account_withdraw_act, null, false), bindingComponent);
	}

    public static AccountWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // an exception that names the tag it found.
        if (!"layout/account_withdraw_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountWithdrawBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to the presenter's onBankCardClick. setViewModel returns null for a null
     * presenter, so passing its result to a view clears the listener rather than installing one
     * that would call a null presenter.
     */
    public static class BankCardClickListener implements android.view.View.OnClickListener{
        private CashWithdrawPresenter mViewModel;

        public BankCardClickListener setViewModel(CashWithdrawPresenter ViewModel) {
            mViewModel = ViewModel;
            return (mViewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
              mViewModel.onBankCardClick(arg0);
        }
    }
    /**
     * Forwards clicks to onConfirmClick, with the same null-model rule as BankCardClickListener.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private CashWithdrawPresenter mViewModel;

        public ConfirmClickListener setViewModel(CashWithdrawPresenter ViewModel) {
            mViewModel = ViewModel;
            return (mViewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
              mViewModel.onConfirmClick(arg0);
        }
    }
    /**
     * Forwards clicks to onRequestCodeClick, with the same null-model rule as
     * BankCardClickListener.
     */
    public static class RequestCodeClickListener implements android.view.View.OnClickListener{
        private CashWithdrawPresenter mViewModel;

        public RequestCodeClickListener setViewModel(CashWithdrawPresenter ViewModel) {
            mViewModel = ViewModel;
            return (mViewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
              mViewModel.onRequestCodeClick(arg0);
        }
    }
    /**
     * Forwards the text after each edit to the presenter's onAmountChanged; like the click
     * listeners, setViewModel returns null for a null presenter.
     */
    public static class WithdrawTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        private CashWithdrawPresenter mViewModel;

        public WithdrawTextWatcher setViewModel(CashWithdrawPresenter ViewModel) {
            mViewModel = ViewModel;
            return (mViewModel == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            mViewModel.onAmountChanged(arg0);
        }
    }
}
