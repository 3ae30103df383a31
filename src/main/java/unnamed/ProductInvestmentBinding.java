/*
 * Binds the investment screen's views to an InvestViewModel and keeps them in step with its
 * observable fields. The constructor captures the inflated layout's views once. After that,
 * setViewModel and changes in any observed field set bits in a shared dirty mask and request a
 * rebind. executeBindings takes and clears that mask, re-reads only the fields whose bits are set,
 * and re-registers for their later changes. It then derives texts, visibility and the submit
 * button state, and writes only the affected views. Five small holder classes keep the view model
 * and forward clicks and amount edits to it, and the included app bar binding is invalidated and
 * executed along with this one.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.module.product.model.InvestmentMo;
import com.rd.hdjf.utils.FormatUtils;

/**
 * Layout of dirtyFlags: bits 0x1 to 0x80 mark the view model fields inputEnabled, payableAmount,
 * redAmount, interestText, experienceAmount, upRate, investment and investAmount, in that order.
 * 0x100 marks the app bar, 0x200 the InvestmentMo object itself, 0x400 a new view model and 0x800
 * a full invalidation. Bits from 0x1000 up are set only in executeBindings' local copy, to record
 * which branch each derived value took.
 */
public class ProductInvestmentBinding extends ViewDataBinding {

    /**
     * Eighteen view slots; the root in slot 0 hosts one include of appbar_layout whose binding
     * goes to slot 17, which is why the constructor casts bindings[17] to AppbarLayoutBinding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray SPARSE_VIEWS;

    static {
        INCLUDES.setIncludes(0, new String[]{"appbar_layout"},
                new int[]{17},
                new int[]{R.layout.appbar_layout});
        // Null here means mapBindings gets no extra id-keyed views to collect.
        SPARSE_VIEWS = null;
    }

    private final LinearLayout containerLayout;
    private final TextView agreementText;
    public final TextView bonusText;
    public final TextView bonusLabelText;
    private final TextView couponText;
    private final TextView couponHintText;
    private final TextView limitText;
    public final TextView upCouponLabelText;
    private final TextView earningsText;
    public final TextView upCouponText;
    public final EditText amountEdit;
    public final EditText directionalPwdEdit;
    private final TextView remainAmountText;
    private final TextView directionalPwdLabel;
    private final TextView useMoneyText;
    private final TextView needPayText;
    private final Button submitButton;
    public final AppbarLayoutBinding appBar;
    /**
     * Null until setViewModel is called; while null, executeBindings treats every field as absent
     * and installs no listeners.
     */
    private InvestViewModel viewModel;
    /**
     * These listener holders are created on the first pass that has a view model and are reused
     * afterwards; each later pass only points them at the current view model.
     */
    private AmountTextWatcher amountWatcher;
    private CouponClickListener couponListener;
    private RedCouponClickListener redCouponListener;
    private UpCouponClickListener upCouponListener;
    private SubmitClickListener submitListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
     * the first pass; every write to it is made under synchronized(this).
     */
    private long dirtyFlags = -1;

    /**
     * The 10 passed to super is the number of observable slots, matching local field ids 0 to 9
     * used by updateRegistration and onFieldChange. mapBindings fills the 18 slots, and the
     * layout's slot order decides which index holds which view.
     */
    public ProductInvestmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, INCLUDES, SPARSE_VIEWS);
        directionalPwdEdit = (EditText) bindings[13];
        // Each captured view's tag is set to null once it has been taken from the slots, and the
        // same is done for every view below except the included app bar.
        directionalPwdEdit.setTag(null);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        remainAmountText = (TextView) bindings[1];
        remainAmountText.setTag(null);
        directionalPwdLabel = (TextView) bindings[12];
        directionalPwdLabel.setTag(null);
        useMoneyText = (TextView) bindings[14];
        useMoneyText.setTag(null);
        needPayText = (TextView) bindings[15];
        needPayText.setTag(null);
        submitButton = (Button) bindings[16];
        submitButton.setTag(null);
        agreementText = (TextView) bindings[2];
        agreementText.setTag(null);
        limitText = (TextView) bindings[3];
        limitText.setTag(null);
        earningsText = (TextView) bindings[5];
        earningsText.setTag(null);
        couponText = (TextView) bindings[8];
        couponText.setTag(null);
        couponHintText = (TextView) bindings[9];
        couponHintText.setTag(null);
        bonusText = (TextView) bindings[7];
        bonusText.setTag(null);
        bonusLabelText = (TextView) bindings[6];
        bonusLabelText.setTag(null);
        amountEdit = (EditText) bindings[4];
        amountEdit.setTag(null);
        appBar = (AppbarLayoutBinding) bindings[17];
        upCouponText = (TextView) bindings[11];
        upCouponText.setTag(null);
        upCouponLabelText = (TextView) bindings[10];
        upCouponLabelText.setTag(null);
        // Tags the root with this binding so it can later be retrieved from the root view.
        setRootTag(root);
        // Schedules the first full pass so every view is written from the initial state.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it, because 0x800 is part of every group mask in
     * executeBindings, so the next pass recomputes and rewrites every group anyway. The app bar is
     * invalidated too so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or the included app bar has
     * pending work; the lock covers only the read of this binding's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 36, the view model, is accepted; any other id returns false so the caller
     * learns this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setViewModel((InvestViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x400, which is in every group mask, so the next pass re-reads all fields and
     * rebuilds the listeners for this model. Passing null is allowed: the next pass then clears
     * the listeners and shows the defaults.
     */
    public void setViewModel(InvestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public InvestViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Dispatches on the local id given in updateRegistration: 0 to 7 are view model fields, 8 is
     * the app bar and 9 is the InvestmentMo object. An unknown id returns false, while true tells
     * the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputEnabled((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelNeedPay((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelBonus((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelEarnings((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelExperienceAmount((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelUpRate((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelInvestment((ObservableField<InvestmentMo>) object, fieldId);
            case 7:
                return onChangeViewModelInvestAmount((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
            case 9:
                return onChangeInvestment((InvestmentMo) object, fieldId);
        }
        return false;
    }

    /**
     * Like every handler below, it marks its bit only for field id 0, the change of the whole
     * observable; any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelInputEnabled(ObservableField<Boolean> observ, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives only the coloured need-pay text.
     */
    private boolean onChangeViewModelNeedPay(ObservableField<String> observ,
                                             int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives only the bonus text through the red amount.
     */
    private boolean onChangeViewModelBonus(ObservableField<String> observ, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives only the estimated earnings text.
     */
    private boolean onChangeViewModelEarnings(ObservableField<String> observ, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 affects both the coupon hint text (mask 0xc10) and the submit state (mask 0xc90).
     */
    private boolean onChangeViewModelExperienceAmount(ObservableField<String> observ, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives only the rate-up voucher text.
     */
    private boolean onChangeViewModelUpRate(ObservableField<String> observ, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x40 means a different InvestmentMo was placed in the field, so the next pass reads its
     * values and moves slot 9's observer to the new object.
     */
    private boolean onChangeViewModelInvestment(ObservableField<InvestmentMo> observ, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x80 appears only in mask 0xc90, so an edit of the invest amount changes just the submit
     * button's enabled state and click handler.
     */
    private boolean onChangeViewModelInvestAmount(ObservableField<String> observ,
                                                  int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x100 lies outside mask 0xeff and every group mask, so a change here alone makes the
     * next pass skip all field work and only run the app bar's own bindings.
     */
    private boolean onChangeAppBar(AppbarLayoutBinding appBarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is in mask 0xe40, so a property change inside the current InvestmentMo redraws
     * remain amount, usable money, limit, directional visibility and coupon visibility.
     */
    private boolean onChangeInvestment(InvestmentMo investment, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock so that changes arriving during the pass set
     * fresh bits for the next pass instead of being lost. Locals left at null, false or 0 belong
     * to groups that are not dirty, and since each view write below is guarded by the same mask,
     * those defaults are not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spannable needPayString = null;
        String earningsString = null;
        boolean redAmountZero = false;
        String experienceAmount = null;
        InvestViewModel viewModel = this.viewModel;
        boolean experienceAmountZero = false;
        String upRate = null;
        Boolean viewModelInputEnabled = null;
        int directionalVisibility;
        String remainAmountString;
        String useMoneyString;
        AmountTextWatcher amountWatcherValue;
        boolean experienceAmountNonZero;
        CouponClickListener couponListenerValue;
        boolean upRateZero;
        boolean canUseExpCoupen;
        UpCouponClickListener upCouponListenerValue;
        RedCouponClickListener redCouponListenerValue;
        String redAmount;
        String limit;
        // 0xeff covers every field and model bit except the app bar's; when none are set, the else
        // branch gives every derived value its default.
        if ((dirtyFlags & 0xeffL) != 0) {
            // The click and text listeners change only when the model is set or everything is
            // invalidated. Each holder's setViewModel returns the same cached instance, now
            // pointing at the current model. With a null model all four values stay null, which
            // clears the handlers below.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                if (redCouponListener == null) {
                    redCouponListener = new RedCouponClickListener();
                }
                redCouponListenerValue = redCouponListener.setViewModel(viewModel);
                if (couponListener == null) {
                    couponListener = new CouponClickListener();
                }
                couponListenerValue = couponListener.setViewModel(viewModel);
                if (amountWatcher == null) {
                    amountWatcher = new AmountTextWatcher();
                }
                amountWatcherValue = amountWatcher.setViewModel(viewModel);
                if (upCouponListener == null) {
                    upCouponListener = new UpCouponClickListener();
                }
                upCouponListenerValue = upCouponListener.setViewModel(viewModel);
            } else {
                couponListenerValue = null;
                redCouponListenerValue = null;
                upCouponListenerValue = null;
                amountWatcherValue = null;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<Boolean> inputEnabledField;
                if (viewModel != null) {
                    inputEnabledField = viewModel.inputEnabled;
                } else {
                    inputEnabledField = null;
                }
                // Moves observer slot 0 to the current field, or drops it when the field is null,
                // so that later set calls on it reach onFieldChange with id 0; each
                // updateRegistration below does the same for its own slot.
                updateRegistration(0, inputEnabledField);
                // If the field is absent the value stays null, and safeUnbox later turns it into
                // false, hiding the agreement and limit texts.
                if (inputEnabledField != null) {
                    viewModelInputEnabled = inputEnabledField.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> payableAmountField;
                if (viewModel != null) {
                    payableAmountField = viewModel.payableAmount;
                } else {
                    payableAmountField = null;
                }
                updateRegistration(1, payableAmountField);
                // The payable amount goes through formatDecimal, is placed into the
                // investment_need_pay string, and colorSpan colours the result with
                // app_color_secondary.
                String payableAmountFormatted = FormatUtils.formatDecimal(payableAmountField != null ? payableAmountField.get() : null);
                needPayString = FormatUtils.colorSpan(getRoot().getResources().getString(R.string.investment_need_pay, payableAmountFormatted),
                        getColorFromResource(getRoot(), R.color.app_color_secondary));
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> redAmountField;
                if (viewModel != null) {
                    redAmountField = viewModel.redAmount;
                } else {
                    redAmountField = null;
                }
                updateRegistration(2, redAmountField);
                if (redAmountField != null) {
                    redAmount = redAmountField.get();
                } else {
                    redAmount = null;
                }
                // The red amount string must parse as a double, so "0" and "0.00" both count as
                // zero. Zero records 0x8000 and non-zero records 0x4000.
                redAmountZero = Double.valueOf(redAmount).doubleValue() == 0.0;
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (redAmountZero) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                redAmount = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> interestTextField;
                if (viewModel != null) {
                    interestTextField = viewModel.interestText;
                } else {
                    interestTextField = null;
                }
                updateRegistration(3, interestTextField);
                String interestFormatted = FormatUtils.formatDecimal(interestTextField != null ? interestTextField.get() : null);
                earningsString = getRoot().getResources().getString(R.string.investment_estimated_earnings, interestFormatted);
            }
            if ((dirtyFlags & 0xc90L) != 0) {
                ObservableField<String> experienceAmountField;
                if (viewModel != null) {
                    experienceAmountField = viewModel.experienceAmount;
                } else {
                    experienceAmountField = null;
                }
                updateRegistration(4, experienceAmountField);
                if (experienceAmountField != null) {
                    experienceAmount = experienceAmountField.get();
                } else {
                    experienceAmount = null;
                }
                // Parsed once and reused for both tests. Non-zero records 0x2000000, while zero
                // records 0x1000000, which later gates reading the invest amount. Because 0xc90
                // includes the invest amount bit, an invest amount edit also re-parses the
                // experience amount.
                Double experienceAmountValue = Double.valueOf(experienceAmount);
                experienceAmountNonZero = experienceAmountValue.doubleValue() != 0.0;
                if ((dirtyFlags & 0xc90L) != 0) {
                    if (experienceAmountNonZero) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // The zero test for the coupon hint text runs only under 0xc10, so invest amount
                // edits don't rebuild that text.
                if ((dirtyFlags & 0xc10L) != 0) {
                    experienceAmountZero = experienceAmountValue.doubleValue() == 0.0;
                    if ((dirtyFlags & 0xc10L) != 0) {
                        if (experienceAmountZero) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                }
            } else {
                experienceAmountZero = false;
                experienceAmountNonZero = false;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> upRateField;
                if (viewModel != null) {
                    upRateField = viewModel.upRate;
                } else {
                    upRateField = null;
                }
                updateRegistration(5, upRateField);
                if (upRateField != null) {
                    upRate = upRateField.get();
                } else {
                    upRate = null;
                }
                // A zero rate records 0x20000 and the placeholder is shown later; a non-zero rate
                // records 0x10000, which makes the apr_percent text get built.
                upRateZero = Double.valueOf(upRate).doubleValue() == 0.0;
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (upRateZero) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                upRateZero = false;
            }
            // Mask 0xe40 covers both the investment field (slot 6) and the InvestmentMo itself
            // (slot 9). The registration below puts an observer on the object too, so its own
            // property changes also trigger a rebind.
            if ((dirtyFlags & 0xe40L) != 0) {
                ObservableField<InvestmentMo> investmentField;
                if (viewModel != null) {
                    investmentField = viewModel.investment;
                } else {
                    investmentField = null;
                }
                updateRegistration(6, investmentField);
                InvestmentMo investment;
                if (investmentField != null) {
                    investment = investmentField.get();
                } else {
                    investment = null;
                }
                updateRegistration(9, investment);
                double useMoney;
                double remainAmount;
                boolean directional;
                // Without an investment, the amounts are 0.0, the limit is null, and the screen is
                // not directional and has no experience coupon.
                if (investment != null) {
                    canUseExpCoupen = investment.getCanUseExpCoupen();
                    useMoney = investment.getUseMoney();
                    directional = investment.isDirectional();
                    remainAmount = investment.getRemainAmount();
                    limit = investment.getLimit();
                } else {
                    limit = null;
                    remainAmount = 0.0;
                    useMoney = 0.0;
                    canUseExpCoupen = false;
                    directional = false;
                }
                // Records the directional branch: 0x800000 when directional, 0x400000 otherwise.
                if ((dirtyFlags & 0xe40L) != 0) {
                    if (directional) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                useMoneyString = FormatUtils.formatDecimal(useMoney);
                // Only directional investments show the directional password input and its label;
                // others use GONE so they take no space.
                directionalVisibility = directional ? View.VISIBLE : View.GONE;
                String remainAmountFormatted = FormatUtils.formatDecimal(remainAmount);
                // The remain amount is formatted by formatDecimal and then placed into the yuan
                // string resource.
                remainAmountString = getRoot().getResources().getString(R.string.yuan, remainAmountFormatted);
            } else {
                directionalVisibility = 0;
                remainAmountString = null;
                limit = null;
                useMoneyString = null;
                canUseExpCoupen = false;
            }
        } else {
            viewModelInputEnabled = null;
            directionalVisibility = 0;
            remainAmountString = null;
            experienceAmountZero = false;
            redAmount = null;
            upRateZero = false;
            redAmountZero = false;
            upCouponListenerValue = null;
            amountWatcherValue = null;
            experienceAmountNonZero = false;
            couponListenerValue = null;
            experienceAmount = null;
            earningsString = null;
            redCouponListenerValue = null;
            limit = null;
            canUseExpCoupen = false;
            useMoneyString = null;
            needPayString = null;
        }
        String upRateString = (dirtyFlags & 0x10000L) != 0 ? getRoot().getResources().getString(R.string.apr_percent, upRate) : null;
        // For the coupon hint, an experience amount of "0" shows the investment_xzexp string,
        // while "50" is shown as "50".
        String experienceText = (dirtyFlags & 0xc10L) != 0 ? experienceAmountZero ? getRoot().getResources().getString(R.string.investment_xzexp) : experienceAmount : null;
        // For the bonus text, a red amount of "0" shows the investment_xzhb string, while "20" is
        // shown as "20".
        String redAmountText = (dirtyFlags & 0xc04L) != 0 ? redAmountZero ? getRoot().getResources().getString(R.string.investment_xzhb) : redAmount : null;
        boolean canSubmit;
        // the invest amount is only read when the experience amount is zero
        if ((dirtyFlags & 0x1000000L) != 0) {
            ObservableField<String> investAmountField;
            if (viewModel != null) {
                investAmountField = viewModel.investAmount;
            } else {
                investAmountField = null;
            }
            updateRegistration(7, investAmountField);
            // The invest amount is registered on slot 7 and must parse as a double; any non-zero
            // value such as "100" makes canSubmit true.
            canSubmit = Double.valueOf(investAmountField != null ? investAmountField.get() : null).doubleValue() != 0.0;
        } else {
            canSubmit = false;
        }
        String upRateText = (dirtyFlags & 0xc20L) != 0 ? upRateZero ? getRoot().getResources().getString(R.string.investment_xzup) : upRateString : null;
        boolean submitEnabled;
        // Submit is enabled when the experience amount is non-zero, or else when the invest amount
        // is non-zero. For example, experience "50" enables it whatever the invest amount;
        // experience "0" with invest amount "100" enables it; "0" and "0.00" disable it.
        if ((dirtyFlags & 0xc90L) != 0) {
            // A non-zero experience amount allows submit without looking at the invest amount.
            if (experienceAmountNonZero) {
                canSubmit = true;
            }
            if ((dirtyFlags & 0xc90L) != 0) {
                if (canSubmit) {
                    // 0x200000 records that submit is allowed and gates creating the submit
                    // listener below.
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            submitEnabled = canSubmit;
        } else {
            canSubmit = false;
            submitEnabled = false;
        }
        SubmitClickListener submitListenerValue;
        // The submit listener is created and pointed at the model only when submit is allowed and
        // a model exists.
        if ((dirtyFlags & 0x200000L) != 0 && viewModel != null) {
            if (submitListener == null) {
                submitListener = new SubmitClickListener();
            }
            submitListenerValue = submitListener.setViewModel(viewModel);
        } else {
            submitListenerValue = null;
        }
        // When submit is not allowed, the button gets no click handler as well as being disabled.
        if ((dirtyFlags & 0xc90L) != 0) {
            if (!canSubmit) {
                submitListenerValue = null;
            }
        } else {
            submitListenerValue = null;
        }
        // Each view is written only when the mask of its inputs is dirty, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0xe40L) != 0) {
            // The directional password field and its label always share the same visibility.
            this.directionalPwdEdit.setVisibility(directionalVisibility);
            TextViewBindingAdapter.setText(this.remainAmountText, remainAmountString);
            this.directionalPwdLabel.setVisibility(directionalVisibility);
            TextViewBindingAdapter.setText(this.useMoneyText, useMoneyString);
            TextViewBindingAdapter.setText(this.limitText, limit);
            // The experience coupon text and its hint show only when the investment allows an
            // experience coupon.
            BindingAdapters.setVisible(this.couponText, canUseExpCoupen);
            BindingAdapters.setVisible(this.couponHintText, canUseExpCoupen);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.needPayText, needPayString);
        }
        if ((dirtyFlags & 0xc90L) != 0) {
            // The enabled state and the click handler are set together from the same canSubmit
            // result.
            this.submitButton.setEnabled(submitEnabled);
            this.submitButton.setOnClickListener(submitListenerValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // limitText gets its text from the investment group but its visibility from
            // inputEnabled; a null value hides both views.
            BindingAdapters.setVisible(this.agreementText, safeUnbox(viewModelInputEnabled));
            BindingAdapters.setVisible(this.limitText, safeUnbox(viewModelInputEnabled));
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.earningsText, earningsString);
        }
        // Click handlers and the text watcher are replaced only when the model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.couponText.setOnClickListener(couponListenerValue);
            this.couponHintText.setOnClickListener(couponListenerValue);
            this.bonusText.setOnClickListener(redCouponListenerValue);
            this.bonusLabelText.setOnClickListener(redCouponListenerValue);
            // Only the after-text-changed callback is given, so each edit of amountEdit reaches
            // onAmountChanged; the other callbacks and the attribute listener are null.
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null,
                    null,
                    amountWatcherValue,
                    null);
            this.upCouponText.setOnClickListener(upCouponListenerValue);
            this.upCouponLabelText.setOnClickListener(upCouponListenerValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.couponHintText, experienceText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.bonusText, redAmountText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.upCouponText, upRateText);
        }
        // Runs the included app bar's pending bindings in the same pass, whatever this binding's
        // own flags are.
        this.appBar.executePendingBindings();
    }

    /**
     * Inflates product_investment_act through DataBindingUtil with the default component;
     * attachToRoot has the usual LayoutInflater meaning.
     */
    public static ProductInvestmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into the given parent and returns the binding it creates
     * for it.
     */
    public static ProductInvestmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProductInvestmentBinding) DataBindingUtil.inflate(inflater, R.layout.product_investment_act, root, attachToRoot, bindingComponent);
    }

    public static ProductInvestmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then passes the root to bind, which checks
     * its tag.
     */
    public static ProductInvestmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_investment_act, null, false), bindingComponent);
    }

    public static ProductInvestmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals "layout/product_investment_act_0"; a view with any
     * other tag, or with none, makes it throw a RuntimeException that names the tag found.
     */
    public static ProductInvestmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/product_investment_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductInvestmentBinding(bindingComponent, view);
    }

    /**
     * Passes the editable to the model's onAmountChanged after each text change in the amount
     * field. Its setViewModel returns null for a null model, so the binding installs no watcher.
     */
    public static class AmountTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private InvestViewModel viewModel;

        @Override
        public void afterTextChanged(Editable editable) {
            viewModel.onAmountChanged(editable);
        }

        public AmountTextWatcher setViewModel(InvestViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Attached to the experience coupon text and its hint; a click calls onExperienceClick with
     * the clicked view.
     */
    public static class CouponClickListener implements android.view.View.OnClickListener {
        private InvestViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onExperienceClick(view);
        }

        public CouponClickListener setViewModel(InvestViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Attached to the submit button only while submit is allowed; a click calls onInvestClick.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private InvestViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onInvestClick(view);
        }

        public SubmitClickListener setViewModel(InvestViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Attached to the bonus text and its label; a click calls onRedCouponClick.
     */
    public static class RedCouponClickListener implements android.view.View.OnClickListener {
        private InvestViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onRedCouponClick(view);
        }

        public RedCouponClickListener setViewModel(InvestViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Bound to the rate-up voucher label and text; a click calls onUpClick.
     */
    public static class UpCouponClickListener implements android.view.View.OnClickListener {
        /**
         * Repointed on every pass that rebuilds listeners, so a click always reaches the model
         * bound at that time.
         */
        private InvestViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onUpClick(view);
        }

        /**
         * Returns null for a null model so the binding clears both views' handlers instead of
         * keeping a listener with nothing to call.
         */
        public UpCouponClickListener setViewModel(InvestViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
