/*
 * Holds the FinancingMo shown on one home product card, observable so that bound views follow it.
 */
package unnamed;

import android.databinding.ObservableField;

import com.rd.hdjf.module.product.model.FinancingMo;

/**
 * One product card of the home page (home_invest_one, home_invest_two).
 */
public class ProductItemModel {
    public final ObservableField<FinancingMo> financing = new ObservableField<>();
}
