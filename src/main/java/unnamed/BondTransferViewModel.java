/*
 * Drives a bond transfer form. The constructor fetches the transfer terms with toAddBond and
 * watches the money field. The plus and minus buttons step the rate, and submit builds a doAddBond
 * request that is sent after a confirmation dialog. bondInfo holds the fetched terms; the watcher
 * and the rate steps write into it and call notifyChange so bound views update. The handlers
 * return early until bondInfo is set, and a failed submit fetches the terms again, which resets
 * money and rate.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.module.account.model.DoAddBondMo;
import com.rd.hdjf.module.account.model.ToAddBondMo;
import com.rd.hdjf.module.account.model.TransferMo;
import com.rd.hdjf.network.api.ProductService;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.ArithUtils;
import com.rd.hdjf.utils.FormatUtils;
import com.rd.hdjf.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class BondTransferViewModel{
  /**
   * Gives access to the money, rate and name views that the handlers read and write.
   */
  BondEditBinding binding;
  /**
   * Null until toAddBond succeeds; each handler checks it before touching the model.
   */
  public ObservableField<ToAddBondMo> bondInfo = new ObservableField<>();
  public ObservableField<String> remainMoney = new ObservableField<>();

  /**
   * Passed in by the caller and reused by every fetch and submit.
   */
  TransferMo transferInfo;

  public BondTransferViewModel(BondEditBinding binding,
      TransferMo transferInfo) {

    this.binding = binding;
    this.transferInfo = transferInfo;
    loadBondInfo(transferInfo);
    binding.moneyInput.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        // The typed text and the remaining money are parsed the same way, so the cap compares like
        // with like.
        double money = FormatUtils.toDouble(
            s.toString());
        // Cap the entered amount at the remaining transferable money
        if (money > FormatUtils
            .toDouble(transferInfo.getRemainMoney())) {
          money = FormatUtils
              .toDouble(transferInfo.getRemainMoney());
          // Writing the capped value back makes this watcher run again on the new text.
          binding.moneyInput.setText(FormatUtils.formatDecimal(money));
          Editable etext = binding.moneyInput.getText();
          // Moves the cursor to the end of the replaced text so typing goes on after it.
          Selection.setSelection(etext, etext.length());
        }
        // This watcher is the only path that writes the money into the model. Typing before the
        // bond info has come changes only the field; the loaded info then sets the money.
        if (bondInfo.get() == null) {
          return;
        }
        bondInfo.get().setMoney(money);
        bondInfo.notifyChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start,
          int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * The field holds the rate in percent, while the maximum is multiplied by 100 before the
   * comparison. With a maximum of 0.12, 11.9 becomes 12.0 after adding 0.1, and at 12 a further
   * click only writes 12 again.
   */
  public void onAprIncreaseClick(View v) {
    if (bondInfo.get() == null) {
      return;
    }
    String aprText = binding.aprInput.getText().toString();
    // An empty field counts as 0.
    aprText = aprText.isEmpty() ? "0" : aprText;
    double apr = FormatUtils.toDouble(aprText);
    if (apr >= bondInfo.get().getMaxBondApr() * 100) {
      updateBondApr(apr);
    }
    else {
      updateBondApr(ArithUtils.add(apr, 0.1));
    }
  }

  /**
   * Mirrors the increase step against the minimum times 100. With a minimum of 0.05, 5.1 becomes
   * 5.0, and a further click keeps 5.
   */
  public void onAprDecreaseClick(View v) {
    if (bondInfo.get() == null) {
      return;
    }
    String aprText = binding.aprInput.getText().toString();
    aprText = aprText.isEmpty() ? "0" : aprText;
    double apr = FormatUtils.toDouble(aprText);
    if (apr <= bondInfo.get().getMinBondApr() * 100) {
      updateBondApr(apr);
    }
    else {
      updateBondApr(ArithUtils.subtract(apr, 0.1));
    }
  }

  /**
   * Keeps the field and the model on the same rate. It calls bondInfo.get() without a check, so
   * callers must have bondInfo set.
   */
  private void updateBondApr(double apr) {
    binding.aprInput.setText(FormatUtils.formatDecimal(apr));
    bondInfo.get().setBondApr(apr);
    bondInfo.notifyChange();
  }

  /**
   * Both callers pass the transferInfo field, and onSuccess reads that field directly.
   */
  private void loadBondInfo(TransferMo transferInfo) {
    Call<ToAddBondMo> call = ServiceFactory.create(ProductService.class)
        .toAddBond(transferInfo);
    RequestTracker.track(call);
    call.enqueue(new ApiCallback<ToAddBondMo>() {
      @Override
      public void onSuccess(Call<ToAddBondMo> call,
          Response<ToAddBondMo> response) {
        ToAddBondMo mo = response.body();
        bondInfo.set(mo);
        binding.borrowNameText.setText(BondTransferViewModel.this.transferInfo.getBorrowName());
        remainMoney.set(BondTransferViewModel.this.transferInfo.getRemainMoney());
        // The field is disabled before its text is set. The setText below still runs the watcher,
        // which is how bondInfo gets its money.
        binding.moneyInput.setEnabled(false);
        binding.moneyInput
            .setText(FormatUtils.formatDecimal(BondTransferViewModel.this.transferInfo.getRemainMoney()));
        // Starts the rate at the lowest allowed value, converted to percent.
        updateBondApr(bondInfo.get().getMinBondApr() * 100);
      }
    });
  }

  public void onSubmitClick(View v) {
    // Without the bond info or its session id the click is ignored and no message is shown.
    if (bondInfo.get() == null || bondInfo.get().getSessionId() == null) {
      return;
    }
    String bondName = binding.borrowNameText.getText().toString();

    // When the terms are not enabled and the minimum for selling everything is within the
    // remaining money, a message quoting that minimum is shown and nothing is sent.
    if (!bondInfo.get().enabled() && bondInfo
        .get().getMinSoldAllAmount() <= FormatUtils
            .toDouble(transferInfo.getRemainMoney())) {
      ToastUtil.show(binding.getRoot()
          .getContext()
          .getString(R.string.transfer_money_err,
              bondInfo.get().getMinSoldAllAmount()));
    }
    else if (bondInfo.get().getMoney() > FormatUtils
        .toDouble(transferInfo.getRemainMoney())) {
      ToastUtil.show(binding.getRoot().getContext().getString(
          R.string.transfer_money_err1));
    }
    else {
      final DoAddBondMo request = new DoAddBondMo();
      request.setKfid(transferInfo.getKfid());
      request.setBorrow_tender_id(transferInfo.getBorrowTenderId());
      request.setBorrow_id(transferInfo.getBorrowId());
      request.setType(transferInfo.getType());

      // Money and rate go to the server as String.valueOf of the doubles, with the rate in percent
      // as the field holds it.
      request.setBond_money(String.valueOf(bondInfo.get().getMoney()));
      request.setBond_apr(String.valueOf(bondInfo.get().getBondApr()));
      request.setSessionId(bondInfo.get().getSessionId());
      // The request is built before the dialog, so nothing is sent until the user confirms, and
      // edits made after the click do not change it.
      AccountNavigator.showDialogRes(R.string.transfer_sumit,
          new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
              submitBond(request);
            }
          });
    }
  }

  private void submitBond(DoAddBondMo request) {
    Call<DoAddBondMo> call = ServiceFactory.create(ProductService.class)
        .doAddBond(request);
    RequestTracker.track(call);
    call.enqueue(new LoadingApiCallback<DoAddBondMo>() {
      @Override
      public void onSuccess(Call<DoAddBondMo> call,
          Response<DoAddBondMo> response) {
        Intent intent = new Intent();
        ActivityNav.returnResult(ActivityNav.currentActivity(), 6,
            intent);
      }

      @Override
      public void onFailure(Call<DoAddBondMo> call, Throwable t) {
        // Fetching again replaces bondInfo with what the server returns, including its session id,
        // and resets money and rate to their starting values.
        loadBondInfo(transferInfo);
        super.onFailure(call, t);
      }
    });
  }

  public void onAgreementClick(View view) {
    if (bondInfo.get() == null) {
      return;
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("id", transferInfo.getBorrowId());
    // The agreement gets the current amount and the percent rate from the model.
    params.put("bond_money", bondInfo.get().getMoney());
    params.put("bond_apr", bondInfo.get().getBondApr());
    // The agreement is only read, so closing it leaves the form as it is.
    RDPayment.getInstance().getPayController()
        .doPayment(null, PayController.TPYE_XIEYI, params, null);
  }
}
