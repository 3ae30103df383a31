/*
 * Lists the vouchers passed in, ticking those whose ids appear in the passed comma-joined text,
 * and lets each tap flip an item's tick. On confirm it returns the ticked ids and their summed
 * amount. The tick is stored on each CouponMo, so the adapter's items are the one state that the
 * list and the confirm button share.
 */
package com.rd.hdjf.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.account.model.CouponMo;
import com.rd.hdjf.utils.ActivityNav;
import com.rd.hdjf.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ItemBinder;
import unnamed.ProductChoiceExpBinding;

/**
 * Chooses experience vouchers ("expList"; "expString" the ids already chosen) and returns their
 * ids ("expString") and sum ("expAmpunt").
 */
public class ChoiceExpAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductChoiceExpBinding binding = DataBindingUtil.setContentView(this, R.layout.product_choice_exp);
        binding.appBar.mAppBar.setTitle(R.string.investment_xzexp);
        final BaseListAdapter<CouponMo> adapter = new BaseListAdapter<CouponMo>() {
            @Override
            protected void onBindItem(ItemBinder binder, int position, final CouponMo item) {
                binder.bind(18, R.layout.account_my_experience_item).setVariable(17, true);
                binder.setOnItemClickListener(new ItemBinder.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Flips the flag on the item object itself, and the confirm handler later
                        // reads those same objects from adapter.items.
                        item.setIsCheck(!item.getIsCheck());
                    }
                });
            }
        };
        // The "expString" extra must be present, because split is called on it directly; for
        // example "3,7" gives the ids 3 and 7.
        List<String> chosen = Arrays.asList(getIntent().getStringExtra("expString").split(","));
        for (CouponMo item : (ArrayList<CouponMo>) getIntent().getSerializableExtra("expList")) {
            // Every item's tick is reset from the listed ids, so a tick already set on a passed
            // object survives only if its id is in the text.
            item.setIsCheck(chosen.contains(item.getId()));
            adapter.items.add(item);
        }
        binding.setViewModel(adapter);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> ids = new ArrayList<>();
                // Each ticked amount is parsed from text and added as a double; for example ticked
                // "50" and "100" give 150, which FormatUtils.format then turns back into text.
                double amount = 0;
                for (CouponMo item : adapter.items) {
                    if (item.getIsCheck()) {
                        ids.add(item.getId());
                        amount += FormatUtils.toDouble(item.getAmount());
                    }
                }
                Intent data = new Intent();
                // Joined in the same comma form that is read at start, so the result can be passed
                // back in next time; with nothing ticked the text is empty.
                data.putExtra("expString", TextUtils.join(",", ids));
                // The caller must read the amount under this exact key spelling.
                data.putExtra("expAmpunt", FormatUtils.format(amount));
                ActivityNav.returnResult(ChoiceExpAct.this, data);
            }
        });
    }
}
