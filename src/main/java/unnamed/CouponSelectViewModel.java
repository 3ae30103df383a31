/*
 * Lets the user pick coupons whose combined value stays within a cap set by the order amount. The
 * constructor copies the coupons into both couponList and the adapter items in the same order and
 * computes the cap. It also marks the coupons named in keyIds. Item clicks toggle coupons and keep
 * selectedAmount and selectedIds in step. onConfirmClick returns the chosen ids and their sum to
 * the calling activity.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableDouble;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.account.model.CouponMo;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponSelectViewModel extends BaseListAdapter<CouponMo> {
    private ObservableArrayList<CouponMo> couponList = new ObservableArrayList<>();
    public final ObservableDouble totalAmount = new ObservableDouble();
    public final ObservableDouble selectedAmount = new ObservableDouble();
    /**
     * Keys are the chosen coupon ids and values their amounts; only the keys are read back, in
     * buildSelectedIds.
     */
    private HashMap<String, String> selectedIds = new HashMap<>();
    /**
     * The cap is floor(amount × ratio): an amount of 1000 with ratio 0.05 allows coupons worth up
     * to 50.
     */
    private double maxUsable;

    private double ratio;
    private String baseAmount;

    public CouponSelectViewModel(ArrayList<CouponMo> myCouponMoList, double appRatio, String amount,
                                 String keyIds) {
        ratio = appRatio;
        baseAmount = amount;
        couponList.addAll(myCouponMoList);
        items.addAll(couponList);
        markSelectedCoupons(keyIds);
    }

    @Override
    protected void onBindItem(ItemBinder itemBinder, int position, CouponMo item) {
        itemBinder.bind(18, R.layout.account_my_coupon_item);
        itemBinder.setVariable(17, true);
        itemBinder.setOnItemClickListener(new ItemBinder.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses couponList by position; this matches the row because items were filled from
                // couponList in the same order.
                toggleCoupon(couponList.get(position));
            }
        });
    }

    public void onConfirmClick(View view){
        Intent intent = new Intent();
        intent.putExtra("redstring", buildSelectedIds());
        intent.putExtra("redSelectamount", selectedAmount.get());
        ActivityNav.returnResult(ActivityNav.currentActivity(), intent);
    }

    private void markSelectedCoupons(String keyIds) {
        maxUsable = Math.floor(Double.valueOf(baseAmount) * ratio);

        //获取默认选中项,进行选中标记并计算总金额
        String[] ids = keyIds.split(",");
        for (CouponMo bean : couponList) {
            // totalAmount adds up every coupon, selected or not.
            totalAmount.set(totalAmount.get() + Double.valueOf(bean.getAmount()));
            if (ids.length == 0)
                continue;
            for (int i = 0; i < ids.length; i++) {
                String id = ids[i];
                // Preselected coupons are marked and summed without checking the cap.
                if (bean.getId().equals(id)) {
                    selectedIds.put(id, bean.getAmount());
                    selectedAmount.set(selectedAmount.get() + Double.valueOf(bean.getAmount()));
                    bean.setIsCheck(true);
                }
            }
        }
    }

    private void toggleCoupon(CouponMo couponMo) {
        String couponId = couponMo.getId();
        if (couponMo.getIsCheck()) {
            selectedIds.remove(couponId);

            couponMo.setIsCheck(false);
            selectedAmount.set(selectedAmount.get() - Double.valueOf(couponMo.getAmount()));
        } else {
            double tempAmount = selectedAmount.get() + Double.valueOf(couponMo.getAmount());
            // With a cap of 50 and 30 already chosen, a 25 coupon would reach 55, so it is refused
            // with a message showing the cap.
            if (tempAmount <= maxUsable) {
                couponMo.setIsCheck(true);
                selectedAmount.set(tempAmount);

                selectedIds.put(couponId, couponMo.getAmount());
            } else
                ToastUtil.show("可使用红包额度为" + maxUsable);
        }
    }

    private String buildSelectedIds() {
        String ids = "";
        if (!selectedIds.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : selectedIds.entrySet()) {
                // Ids are joined in the map's iteration order, not the order they were picked. The
                // trailing comma is then removed, which the isEmpty check makes possible.
                stringBuilder.append(entry.getKey().toString()).append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            ids = stringBuilder.toString();
        }
        return ids;
    }

}
