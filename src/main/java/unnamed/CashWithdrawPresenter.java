/*
 * Drives a withdrawal form through data binding. The constructor wires a bank-card picker and a
 * three-entry channel spinner, then starts loadCashInfo, whose response supplies the balance, the
 * card list and the first selected card. Text listeners on the amount and code fields keep
 * submitEnabled and amountValid up to date. onRequestCodeClick asks the server for a code and
 * starts the countdown button. onConfirmClick checks the amount against the balance and stores it,
 * verifyCodeThenPay checks the code, and startPayment hands the request to the payment controller,
 * after which loadCashInfo runs again. cashRequest is the one request object that the card
 * selection, the spinner, the loader and the confirm step all write into.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.BankCardMo;
import com.rd.hdjf.module.account.model.RechargeMo;
import com.rd.hdjf.module.account.model.ToCashMo;
import com.rd.hdjf.network.api.PayService;
import com.rd.hdjf.network.api.UserService;
import com.rd.hdjf.network.entity.HttpResult;
import com.rd.hdjf.payment.PayCallBack;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.TextWatcherHelper;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.utils.InputValidator;
import com.rd.hdjf.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Backs the withdraw page. mAmountInput carries the amount text, and mCodeInput is the field
 * checked for exactly six characters and sent as the check code.
 */
public class CashWithdrawPresenter {
    /**
     * Written by codeWatcher, amountWatcher and onAmountChanged, and each of them overwrites the
     * others' result, so whichever listener ran last decides the button state.
     */
    public final ObservableBoolean submitEnabled = new ObservableBoolean(false);//提交按钮状态
    /**
     * Null until the first loadCashInfo success; onAmountChanged skips its balance clamp while
     * this is null.
     */
    public final ObservableField<RechargeMo> rechargeInfo = new ObservableField<>();//存管用户信息
    /**
     * Only ever set to cashRequest itself, by selectBankCard, so a non-null value means a card has
     * been chosen.
     */
    public final ObservableField<ToCashMo> cashInfo = new ObservableField<>();//选择的提现项
    /**
     * Replaced by the list from each loadCashInfo response; the picker's option1 indexes into it,
     * so it must match the items given to bankCardPicker.
     */
    private ArrayList<BankCardMo> bankCards = new ArrayList<>();//提现卡
    public TextWatcherHelper.TextChangeListener codeWatcher = new TextWatcherHelper.TextChangeListener() {//验证码输入限制

        @Override
        public void onTextChanged(String content) {
            // A non-empty mAmountInput or a six-character mCodeInput defers to
            // InputValidator.allFilled; otherwise submit is forced off.
            if (!page.mAmountInput.getText().toString().isEmpty() || page.mCodeInput.getText().length() == 6) {
                submitEnabled.set(InputValidator.allFilled(inputFields));
                // ObservableBoolean.set notifies only when the value changes, so notifyChange
                // makes bound views refresh even when it stayed the same.
                submitEnabled.notifyChange();
            } else {
                submitEnabled.set(false);
                submitEnabled.notifyChange();
            }
        }
    };

    public LinkedList<EditText> inputFields = new LinkedList<>();
    public ObservableField<Boolean> amountValid = new ObservableField<>(Boolean.valueOf(false));//提现金额是否合法
    public TextWatcherHelper.TextChangeListener amountWatcher = new TextWatcherHelper.TextChangeListener() {//验证码输入限制
        @Override
        public void onTextChanged(String content) {
            if (!page.mTimeButton.isCounting()) {
                // Example: "0" parses to 0, which is <= 0, so amountValid becomes false and the
                // method returns without touching submitEnabled.
                if (page.mAmountInput.getText().toString().isEmpty() || FormatUtils.toDouble(page.mAmountInput.getText().toString()) <= 0) {
                    amountValid.set(false);
                    amountValid.notifyChange();
                    return;
                } else {
                    // The text is known to be non-empty here, so this always sets true, e.g. for
                    // "12.5".
                    amountValid.set(!TextUtils.isEmpty(page.mAmountInput.getText()));
                    amountValid.notifyChange();
                }
            }
            // Submit here depends only on mCodeInput being exactly six characters.
            if (page.mCodeInput.getText().length() != 6) {
                submitEnabled.set(false);
                submitEnabled.notifyChange();
            } else {
                submitEnabled.set(true);
                submitEnabled.notifyChange();
            }
        }
    };
    /**
     * Set by onAmountChanged and sent as the money by onConfirmClick; it stays null until a
     * non-empty amount arrives.
     */
    private String amountText;
    /**
     * Receives the card fields from selectBankCard, the channel from the spinner, the session id
     * from loadCashInfo and the money from onConfirmClick; startPayment turns it into a map.
     */
    public ToCashMo cashRequest = new ToCashMo();

    private AccountWithdrawBinding page;//提现界面Binding
    private DialogPwdBinding dialogBinding;//密码界面Binding
    private BankCardPicker bankCardPicker;//提现卡PickerView
    private ArrayList<String> cashChannelNames;
    private Dialog dialog;
    private ArrayAdapter<String> channelAdapter;

    public CashWithdrawPresenter(AccountWithdrawBinding page) {
        this.page = page;
        // Inflated without a parent; its root's context is the one bankCardPicker is built with.
        dialogBinding = DataBindingUtil.inflate((LayoutInflater) page.getRoot().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_pwd, null, false);
        dialogBinding.mOptionalView.setVisibility(View.GONE);
        bankCardPicker = new BankCardPicker<>(dialogBinding.getRoot().getContext());
        bankCardPicker.setOnOptionSelectListener(new BankCardPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int option1, int option2, int option3) {
                // Only the first picker column is used, and it indexes bankCards.
                selectBankCard(bankCards.get(option1));
            }
        });
        // The request runs asynchronously, so the card and session id reach cashRequest after the
        // constructor returns.
        loadCashInfo();
        cashChannelNames = new ArrayList<>();
        // The order of these three names must match positions 0, 1 and 2, which map to FAST,
        // GENERAL and IMMEDIATE below; reordering only one side sends the wrong channel.
        cashChannelNames.add("快速提现");
        cashChannelNames.add("一般提现");
        cashChannelNames.add("即时取现");
        channelAdapter = new ArrayAdapter<>(this.page.getRoot().getContext(), android.R.layout.simple_spinner_item, cashChannelNames);
        channelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.page.mBankSpinner.setAdapter(channelAdapter);
        this.page.mBankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: the second entry gives position 1 and "GENERAL"; any position above 1
                // falls through to "IMMEDIATE".
                if (position == 0){
                    cashRequest.setCashChl("FAST");
                }else if (position == 1){
                    cashRequest.setCashChl("GENERAL");
                }else {
                    cashRequest.setCashChl("IMMEDIATE");
                }
                parent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ToastUtil.show("NONE");
                parent.setVisibility(View.VISIBLE);
            }
        });
    }

    public void onAmountChanged(Editable s) {
        // Empty input falls through to the InputValidator.allFilled check at the end, and
        // amountText keeps its previous value.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            if (submitEnabled.get()) {
                submitEnabled.set(false);
            }
        } else {
            amountText = s.toString();
            // Matches a 0 followed by a digit at the start, such as "05" or "007", but not "0.5".
            Pattern pattern = Pattern.compile("^0[0-9]");
            Matcher matcher = pattern.matcher(amountText);

            // A zero or negative amount disables submit only while the code is not six characters.
            // Example: amount "0" with code "123456" continues, and submitEnabled ends up as
            // allFilled(inputFields).
            if (FormatUtils.toDouble(amountText) <= 0 && page.mCodeInput.getText().toString().length() != 6) {
                submitEnabled.set(false);
                return;
            }

            // The field is rewritten with the trimmed text and the cursor is moved to its end;
            // submitEnabled is not updated on this pass.
            if (matcher.find()) {
                String number = FormatUtils.trimLeadingZeros(amountText);
                page.mAmountInput.setText(number);
                page.mAmountInput.setSelection(number.length());
                return;
            }

            // Set true only briefly: the final allFilled check overwrites it unless the balance
            // clamp below returns first.
            if (!submitEnabled.get()) {
                submitEnabled.set(true);
            }

            // Clamps the amount to the available balance and returns, once the balance has loaded.
            if (rechargeInfo.get() != null && FormatUtils.toDouble(amountText) > FormatUtils.toDouble(rechargeInfo.get().getUseMoney())) {
                // Example: balance "100.00" and input "150" make the field "100.00", and
                // submitEnabled stays at the true set above.
                page.mAmountInput.setText(rechargeInfo.get().getUseMoney());
                return;
            }

        }
        // Reached for empty input and for a positive amount within the balance.
        submitEnabled.set(InputValidator.allFilled(inputFields));
        submitEnabled.notifyChange();

    }

    /**
     * The picker opens only after a card has been selected, which first happens in loadCashInfo's
     * success.
     */
    public void onBankCardClick(View view) {
        if (cashInfo.get() != null) {
            bankCardPicker.show();
        }
    }

    public void onRequestCodeClick(View view) {
        // Same amount rule as amountWatcher: the text must be non-empty and parse above zero.
        if (!page.mAmountInput.getText().toString().isEmpty() && !(FormatUtils.toDouble(page.mAmountInput.getText().toString()) <= 0)) {
            Call<HttpResult> getCodeCall = ServiceFactory.create(UserService.class).getWithdrawCode("1");
            RequestTracker.track(getCodeCall);
            getCodeCall.enqueue(new LoadingApiCallback<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    // The countdown starts only on success; while it runs, amountWatcher leaves
                    // amountValid unchanged.
                    page.mTimeButton.startCountdown();
                    ToastUtil.show(response.body().getResMsg());
                }

            });
        } else {
            ToastUtil.show("请先输入提现金额！");
        }
    }

    public void onConfirmClick(View view) {
        // rechargeInfo must already be loaded, and the balance is parsed with Double.valueOf,
        // which throws NumberFormatException for text it cannot parse.
        if (FormatUtils.toDouble(amountText) > Double.valueOf(rechargeInfo.get().getUseMoney())) {
            ToastUtil.show(page.getRoot().getContext().getString(R.string.withdraw_money_hint));
        } else {
            // Money is stored only after the balance check passes; code verification and payment
            // then run as two chained asynchronous calls.
            cashRequest.setMoney(amountText);
            verifyCodeThenPay();
        }
    }

    /**
     * Runs at construction and again after every payment callback, whatever its outcome; if the
     * request fails, the current activity is closed.
     */
    public void loadCashInfo() {
        Call<RechargeMo> call = ServiceFactory.create(PayService.class).toCash();
        RequestTracker.track(call);
        call.enqueue(new ApiCallback<RechargeMo>() {
            @Override
            public void onSuccess(Call<RechargeMo> call, Response<RechargeMo> response) {
                RechargeMo data = response.body();
                // Copied first, so any request later built from cashRequest carries the newest
                // session id.
                cashRequest.setSessionId(data.getSessionId());
                // Picks the first card only when none has been chosen yet, so a reload after
                // payment keeps the user's card. The list must hold at least one card here, or
                // get(0) throws.
                if (cashInfo.get() == null) {
                    selectBankCard(data.getBankCardList().get(0));
                }
                // selectBankCard runs before this, so observers of cashInfo see the card before
                // rechargeInfo gets the balance.
                rechargeInfo.set(data);
                bankCards = data.getBankCardList();
                bankCardPicker.setItems(bankCards);
                bankCardPicker.setCyclic(false);
            }

            @Override
            public void onFailure(Call<RechargeMo> call, Throwable t) {
                // Closes the current activity first, then lets the base callback handle the error.
                ActivityNav.finish(ActivityNav.currentActivity());
                super.onFailure(call, t);
            }
        });
    }

    /**
     * 验证是否成功，成功调用支付
     */
    private void verifyCodeThenPay() {
        // Sends the text of mCodeInput as it is; only codeWatcher checks its length.
        Call<HttpResult> verifyCodeCall = ServiceFactory.create(UserService.class).checkWithdrawCheckCode(page.mCodeInput.getText().toString());
        RequestTracker.track(verifyCodeCall);
        verifyCodeCall.enqueue(new LoadingApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Payment starts only after the code check succeeds; on failure only the base
                // callback runs.
                startPayment();
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    /**
     * 支付
     */
    private void startPayment() {
        try {
            // A PaymentException from building the map or from the payment call is shown as a
            // toast, and nothing is retried.
            HashMap<String, Object> params = CashRequestBuilder.of(cashRequest).toMap();
            RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_WITHDRAW, params, new PayCallBack() {
                @Override
                public void callBack(boolean success) {
                    // Reloads balance and cards whether success is true or false.
                    loadCashInfo();
                }
            });
        } catch (PaymentException e) {
            ToastUtil.show(e.getMessage());
        }
    }

    /**
     * 选择银行卡
     */
    public void selectBankCard(BankCardMo mo) {
        // Copies the card's fields into the shared cashRequest. ObservableField.set does not
        // notify when handed the same reference, so notifyChange is needed after the first
        // selection.
        cashRequest.setBank_no(mo.getCardNumber());
        cashRequest.setBankName(mo.getBankName());
        cashRequest.setLogoPicUrl(mo.getLogoPicUrl());
        cashInfo.set(cashRequest);
        cashInfo.notifyChange();
    }
}
