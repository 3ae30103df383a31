/*
 * Builds a fixed detail list for one bond transfer. Each constructor turns refresh off and fills
 * items once, from one builder for an ongoing TransferingMo or one for a finished TransferedMo.
 * The builders turn the object's fields into label and value rows, using label arrays from
 * resources, and add link rows whose clicks open the bond detail or investment-record screens.
 * Both builders clear the loading state before returning, and every row is bound with the same
 * layout.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.common.ui.BaseListItemMo;
import com.rd.hdjf.module.account.model.TransferedMo;
import com.rd.hdjf.module.account.model.TransferingMo;
import com.rd.hdjf.module.product.activity.BondDetailAct;
import com.rd.hdjf.module.product.activity.InvestListAct;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferInfoAdapter extends BaseListAdapter<BaseListItemMo> {
    /**
     * Supplies the context and resources the builders read, so each constructor sets it before
     * calling its builder.
     */
    private TransferDetailActBinding host;

    @Override
    protected void onBindItem(ItemBinder binder, int index, BaseListItemMo item) {
        binder.bind(18, R.layout.account_transfer_recycler_view_item);
    }

    public TransferInfoAdapter(TransferDetailActBinding host, TransferingMo mo) {
        this.host = host;
        // Refresh is switched off; the rows are built only once, here.
        refreshEnabled.set(false);
        items.addAll(buildTransferingItems(mo));
    }

    public TransferInfoAdapter(TransferDetailActBinding host, TransferedMo mo) {
        this.host = host;
        refreshEnabled.set(false);
        items.addAll(buildTransferedItems(mo));
    }

    private List<BaseListItemMo> buildTransferedItems(final TransferedMo mo) {
        List<BaseListItemMo> items = new ArrayList<>();
        Context context = host.getRoot().getContext();
        // Uses indexes 0, 1, 3 to 7, 10 and 12 and skips the rest, so transferedBond needs at
        // least 13 entries.
        String[] labels = host.getRoot().getResources().getStringArray(R.array.transferedBond);

         /*债权编号*/
        items.add(new BaseListItemMo(0, labels[0], mo.getName(), 0, 1, true, true));

        // The status comes from entry 2 of creditorListTitles rather than from mo, so every
        // finished transfer shows the same status.
        items.add(new BaseListItemMo(0, labels[1], host.getRoot().getContext().getResources().getStringArray(R.array.creditorListTitles)[2], 0, 0, false, false));

        /*转让费用*/
        items.add(new BaseListItemMo(0, labels[3], FormatUtils.formatMoney(mo.getManageFee()), 0, 0, false, false));


        /*转让金额*/
        items.add(new BaseListItemMo(0, labels[4], FormatUtils.formatMoney(mo.getAmount()), 0, 0, false, false));

        /*实际金额*/
        items.add(new BaseListItemMo(0, labels[5], FormatUtils.formatMoney(mo.getTransfer()), 0, 0, false, false));

        /*原项目年化*/
        items.add(new BaseListItemMo(0, labels[6], context.getString(R.string.apr_percent, mo.getApr()), 0, 0, false, false));

        items.add(new BaseListItemMo(0, labels[7], FormatUtils.formatDate(mo.getAddTime()), 0, 0, false, false));

         /*查看借款详情*/
        items.add(new BaseListItemMo(1, labels[10], "", 0, 0, true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mo.getId());
                intent.putExtra("uuid", mo.getUuid());
                intent.putExtra("name", mo.getName());
                ActivityNav.startWithIntent(BondDetailAct.class, intent);
            }
        }));

            /*查看投资记录*/
        items.add(new BaseListItemMo(1, labels[12], "", 0, 0, false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mo.getId());
                intent.putExtra("uuid", mo.getUuid());
                intent.putExtra("isInvestRecord", false);
                ActivityNav.startWithIntent(InvestListAct.class, intent);
            }
        }));
        // Cleared inside the builder, which runs from the constructor before the adapter is used.
        listState.setLoading(false);

        return items;
    }

    private List<BaseListItemMo> buildTransferingItems(final TransferingMo mo) {
        List<BaseListItemMo> items = new ArrayList<>();
       Context context = host.getRoot().getContext();
        // Uses indexes 0 to 5, 7 and 8, so cantransferBond needs at least 9 entries.
        String[] labels = context.getResources().getStringArray(R.array.cantransferBond);

         /*债权编号*/
        items.add(new BaseListItemMo(0, labels[0], mo.getName(), 0, 1, true, true));

        // getExpired() equal to 1 takes the status from entry 1 of creditorListTitles; any other
        // value shows the fixed overdue text.
        if (mo.getExpired() == 1) {
            items.add(new BaseListItemMo(0, labels[1], host.getRoot().getContext().getResources().getStringArray(R.array.creditorListTitles)[1], 0, 0, false, false));
        } else {
           items.add(new BaseListItemMo(0, labels[1], "已逾期", 0, 0, false, false));
        }

        /*转让金额*/
        items.add(new BaseListItemMo(0, labels[2], FormatUtils.formatMoney(mo.getAmount()), 0, 0, false, false));

        /*实际金额*/
        items.add(new BaseListItemMo(0, labels[3], FormatUtils.formatMoney(mo.getTransfer()), 0, 0, false, false));

        /*原项目年化*/
        items.add(new BaseListItemMo(0, labels[4], context.getString(R.string.apr_percent, mo.getApr()), 0, 0, false, false));

        items.add(new BaseListItemMo(0, labels[5], FormatUtils.formatDate(mo.getAddTime()), 0, 0, false, false));

        // Only when getExpired() is 1 are the next-repay row and the detail link added. Example: a
        // value of 0 yields 6 rows, while 1 yields 8.
        if (mo.getExpired() == 1) {
            items.add(new BaseListItemMo(0, labels[7], FormatUtils.formatDate(mo.getNextRepayTime()), 0, 0, false, false));
        }

        if (mo.getExpired() == 1) {
            items.add(new BaseListItemMo(1, labels[8], "", 0, 0, true, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", mo.getId());
                    intent.putExtra("uuid", mo.getUuid());
                    intent.putExtra("name", mo.getName());
                    ActivityNav.startWithIntent(BondDetailAct.class, intent);
                }
            }));
        }
        // Cleared here as well, so the loading state is off whichever constructor ran.
        listState.setLoading(false);
        return items;
    }

}
