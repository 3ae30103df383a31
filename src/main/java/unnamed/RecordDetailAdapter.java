/*
 * Turns one investment detail or one bond record detail into label and value rows for a common
 * list. Each add method builds a title row, created with 1, an empty value and a click listener.
 * It follows that row with rows created with 0, whose labels come from a string array and whose
 * values are formatted fields. The investment title opens the financing product and the bond title
 * opens the bond product, each passing uuid and name. The add methods append to items and never
 * clear them, so a second call shows the rows twice.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.common.ui.BaseListItemMo;
import com.rd.hdjf.module.account.model.CashRecordDetailMo;
import com.rd.hdjf.module.account.model.InvestRecordDetailMo;
import com.rd.hdjf.module.product.activity.BondDetailAct;
import com.rd.hdjf.module.product.activity.FinancingDetailAct;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailAdapter extends BaseListAdapter<BaseListItemMo> {
  /**
   * Used only to read the label string arrays.
   */
  private Context context;

  public RecordDetailAdapter(CommonRecyclerViewBinding host) {
    this.context = host.getRoot().getContext();
  }

  @Override
  protected void onBindItem(ItemBinder binder, int position, BaseListItemMo item) {
    // Every row, title or not, is bound with the same layout.
    binder.bind(18, R.layout.common_recycler_item);
  }

  public void addInvestDetail(final InvestRecordDetailMo detail) {
    // The new rows go after whatever rows are already there.
    items.addAll(buildInvestItems(detail));
  }

  private List<BaseListItemMo> buildInvestItems(
      final InvestRecordDetailMo detail) {
    List<BaseListItemMo> data = new ArrayList<>();
    // The listener keeps the detail, so a later click still sends this record's uuid and name.
    BaseListItemMo title = new BaseListItemMo(1,
        detail.getName(), "", new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("uuid", detail.getUuid());
            intent.putExtra("name", detail.getName());
            ActivityNav.startWithIntent(FinancingDetailAct.class, intent);
          }
        });
    data.add(title);
    // Status 1 reads the success array and adds ten rows after the title; any other status reads
    // the other array and adds seven. Each array must have at least as many entries as the indexes
    // read from it.
    if (detail.getStatus() == 1) {
      String descs[] = context.getResources()
          .getStringArray(
              R.array.investmentDetailSuccessItemDesc);
      BaseListItemMo item1 = new BaseListItemMo(0, descs[0],
          detail.getStatusStr());
      BaseListItemMo item2 = new BaseListItemMo(0, descs[1],
          FormatUtils.formatMoney(detail.getMoney()));
      BaseListItemMo item3 = new BaseListItemMo(0, descs[2],
          FormatUtils.formatMoney(detail.getDiscount()));
      BaseListItemMo item4 = new BaseListItemMo(0, descs[3],
          FormatUtils.formatPercent(detail.getApr()));

      // The index into descs runs on from 4 to 9 with no gap, though the variable names skip
      // item5; the labels follow data.add order, not the names.
      BaseListItemMo item6 = new BaseListItemMo(0, descs[4],
          FormatUtils.formatMoney(detail.getProfitYet()));
      BaseListItemMo item7 = new BaseListItemMo(0, descs[5],
          FormatUtils.formatMoney(detail.getCollectProfit()));
      BaseListItemMo item8 = new BaseListItemMo(0, descs[6],
          detail.getPaybackTypeStr());

      BaseListItemMo item9 = new BaseListItemMo(0, descs[7],
          FormatUtils.formatDate(detail.getStarTime()));
      BaseListItemMo item10 = new BaseListItemMo(0, descs[8],
          FormatUtils.formatDate(detail.getInterestTime()));
      BaseListItemMo item11 = new BaseListItemMo(0, descs[9],
          FormatUtils.formatDate(detail.getDueDaTeme()));

      data.add(item1);
      data.add(item2);
      data.add(item3);
      data.add(item4);
      data.add(item6);
      data.add(item7);
      data.add(item8);
      data.add(item9);
      data.add(item10);
      data.add(item11);
    }
    else {

      String descs[] = context.getResources()
          .getStringArray(R.array.investmentDetailItemDesc);
      // Other statuses show total profit in place of the earned and still-to-collect pair, and
      // only the start date.
      BaseListItemMo item1 = new BaseListItemMo(0, descs[0],
          detail.getStatusStr());
      BaseListItemMo item2 = new BaseListItemMo(0, descs[1],
          FormatUtils.formatMoney(detail.getMoney()));
      BaseListItemMo item3 = new BaseListItemMo(0, descs[2],
          FormatUtils.formatMoney(detail.getDiscount()));
      BaseListItemMo item5 = new BaseListItemMo(0, descs[3],
          FormatUtils.formatPercent(detail.getApr()));
      BaseListItemMo item6 = new BaseListItemMo(0, descs[4],
          FormatUtils.formatMoney(detail.getTotalProfit()));
      BaseListItemMo item7 = new BaseListItemMo(0, descs[5],
          detail.getPaybackTypeStr());
      BaseListItemMo item8 = new BaseListItemMo(0, descs[6],
          FormatUtils.formatDate(detail.getStarTime()));
      data.add(item1);
      data.add(item2);
      data.add(item3);
      data.add(item5);

      data.add(item6);
      data.add(item7);
      data.add(item8);
    }
    return data;
  }

  public void addCashDetail(final CashRecordDetailMo detail) {
    items.addAll(buildCashItems(detail));
  }

  private List<BaseListItemMo> buildCashItems(final CashRecordDetailMo detail) {
    List<BaseListItemMo> data = new ArrayList<>();
    // The bond title opens the bond product rather than the financing product, with the same uuid
    // and name extras.
    BaseListItemMo title = new BaseListItemMo(1,
        detail.getName(), "", new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("uuid", detail.getUuid());
            intent.putExtra("name", detail.getName());
            ActivityNav.startWithIntent(BondDetailAct.class, intent);
          }
        });
    data.add(title);

    // Both branches read investmentBondDetailItemDesc and build the same eleven rows in the same
    // order, using descs[0] to descs[10].
    if (detail.getStatus() == 0) {
      String descs[] = context.getResources()
          .getStringArray(
              R.array.investmentBondDetailItemDesc);

      BaseListItemMo item1 = new BaseListItemMo(0, descs[0],
          detail.getStatusStr());// 状态

      BaseListItemMo item2 = new BaseListItemMo(0, descs[1],
          FormatUtils.formatMoney(detail.getBondMoney()));// 转让金额

      BaseListItemMo item3 = new BaseListItemMo(0, descs[2],
          FormatUtils.formatPercent(detail.getBondApr()));// 转让折溢价率

      // Paid interest goes through Double.valueOf before formatMoney, unlike the other amounts.
      BaseListItemMo item4 = new BaseListItemMo(0, descs[3],
          FormatUtils.formatMoney(Double.valueOf(detail.getPayInterest())));// 已付利息

      BaseListItemMo item5 = new BaseListItemMo(0, descs[4],
          FormatUtils.formatMoney(detail.getPayAccount()));

      // The add time is formatted as a date, like the value and due dates further down.
      BaseListItemMo item6 = new BaseListItemMo(0, descs[5],
          FormatUtils.formatDate(detail.getAddTime()));

      BaseListItemMo item7 = new BaseListItemMo(0, descs[6],
          FormatUtils.formatPercent(detail.getBorrowApr()));// 原借款利率

      BaseListItemMo item8 = new BaseListItemMo(0, descs[7],
          FormatUtils.formatMoney(detail.getOffPrice()));

      BaseListItemMo item9 = new BaseListItemMo(0, descs[8],
          FormatUtils.formatDate(detail.getInterestTime()));// 起息日

      BaseListItemMo item10 = new BaseListItemMo(0, descs[9],
          FormatUtils.formatDate(detail.getDueDateTime()));// 到期日

      BaseListItemMo item11 = new BaseListItemMo(0, descs[10],
          detail.getRepayTypeStr());// 还款方式

      // Rows appear in this order under the title, so the array entries must follow the same order
      // for labels to match values.
      data.add(item1);
      data.add(item2);
      data.add(item3);
      data.add(item4);
      data.add(item5);
      data.add(item6);
      data.add(item7);
      data.add(item8);
      data.add(item9);
      data.add(item10);
      data.add(item11);

    }
    else {
      String descs[] = context.getResources()
          .getStringArray(
              R.array.investmentBondDetailItemDesc);
      BaseListItemMo item1 = new BaseListItemMo(0, descs[0],
          detail.getStatusStr());// 状态

      BaseListItemMo item2 = new BaseListItemMo(0, descs[1],
          FormatUtils.formatMoney(detail.getBondMoney()));// 转让金额

      BaseListItemMo item3 = new BaseListItemMo(0, descs[2],
          FormatUtils.formatPercent(detail.getBondApr()));// 转让折溢价率

      BaseListItemMo item4 = new BaseListItemMo(0, descs[3],
          FormatUtils.formatMoney(Double.valueOf(detail.getPayInterest())));// 已付利息

      BaseListItemMo item5 = new BaseListItemMo(0, descs[4],
          FormatUtils.formatMoney(detail.getPayAccount()));

      BaseListItemMo item6 = new BaseListItemMo(0, descs[5],
          FormatUtils.formatDate(detail.getAddTime()));

      BaseListItemMo item7 = new BaseListItemMo(0, descs[6],
          FormatUtils.formatPercent(detail.getBorrowApr()));
          // 原借款利率
      
      BaseListItemMo item8 = new BaseListItemMo(0, descs[7],
          FormatUtils.formatMoney(detail.getOffPrice()));

      BaseListItemMo item9 = new BaseListItemMo(0, descs[8],
          FormatUtils.formatDate(detail.getInterestTime()));
          // 起息日

      BaseListItemMo item10 = new BaseListItemMo(0, descs[9],
          FormatUtils.formatDate(detail.getDueDateTime()));
          // 到期日

      BaseListItemMo item11 = new BaseListItemMo(0, descs[10],
          detail.getRepayTypeStr());// 还款方式

      // Same order as the status 0 branch, so the list looks the same for any status.
      data.add(item1);
      data.add(item2);
      data.add(item3);
      data.add(item4);
      data.add(item5);
      data.add(item6);
      data.add(item7);
      data.add(item8);
      data.add(item9);
      data.add(item10);
      data.add(item11);
    }

    return data;
  }

}
