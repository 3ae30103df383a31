/*
 * List adapter with pull-to-refresh turned off that fills itself in the constructor with five
 * fixed ReturnPlanMo items. Each row is bound by calling bind(18, ...) with the return-plan item
 * layout.
 */
package unnamed;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.product.model.ReturnPlanMo;

public class ReturnPlanAdapter extends BaseListAdapter<ReturnPlanMo> {
    public ReturnPlanAdapter() {
        super();
        refreshEnabled.set(false);
        loadPlans();
    }

    @Override
    protected void onBindItem(ItemBinder binder, int position, ReturnPlanMo item) {
        binder.bind(18, R.layout.product_return_plan_list_item);

    }

    private void loadPlans() {
        // Items are added straight to the list in this fixed order; the third constructor argument
        // runs from 1 to 5.
        items.add(new ReturnPlanMo( "5", "1", "1"));
        items.add(new ReturnPlanMo( "5", "1", "2"));
        items.add(new ReturnPlanMo( "5", "1", "3"));
        items.add(new ReturnPlanMo( "5", "0", "4"));
        items.add(new ReturnPlanMo( "5", "0", "5"));
    }
}
