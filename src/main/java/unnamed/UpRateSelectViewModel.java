/*
 * Lets the user pick at most one rate-up item from a list and returns the choice to the calling
 * activity. The constructor copies the list into upRateList and the adapter items in the same
 * order and applies the preselected id. Item clicks then switch the single checked item.
 * selectedId, selectedApr, selectedIndex and selectedFlag always change together, so
 * onConfirmClick can send the id and rate as they stand.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.account.model.UpRateMo;
import com.rd.hdjf.utils.ActivityNav;

import java.util.ArrayList;

public class UpRateSelectViewModel extends BaseListAdapter<UpRateMo> {
	private ObservableArrayList<UpRateMo> upRateList = new ObservableArrayList<>();
	public ObservableField<String> selectedFlag = new ObservableField<>();
	private String selectedId, selectedApr = "0";
	/**
	 * -1 means nothing is checked; otherwise it is the position of the checked item, which lets a
	 * new pick clear the old one.
	 */
	private int selectedIndex = -1;
	/**
	 * Counts the items at construction, as a string.
	 */
	public String itemCount;

	/**
	 * The item whose id is preselectedId is checked and all others are cleared. selectedFlag is "1"
	 * only if a match was found.
	 */
	public UpRateSelectViewModel(ArrayList<UpRateMo> myUpRateMoList,
			String preselectedId) {
		selectedId = preselectedId;
		upRateList.addAll(myUpRateMoList);
		itemCount = String.valueOf(upRateList.size());
		selectedFlag.set("0");
		for (int i = 0; i < upRateList.size(); i++) {
			UpRateMo upRate= upRateList.get(i);
			if (upRate.getId().equals(preselectedId)) {
				upRate.setIsCheck(true);
				selectedIndex = i;
				selectedApr = upRate.getUpApr();
				selectedFlag.set("1");
			}else{
				upRate.setIsCheck(false);
			}
		}
		items.addAll(upRateList);
	}

	@Override
	protected void onBindItem(ItemBinder itemBinder, int position, UpRateMo item) {
		itemBinder.bind(18, R.layout.account_my_uprate_item);
		itemBinder.setVariable(17, true);
		itemBinder.setOnItemClickListener(new ItemBinder.ItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				UpRateMo upRate = upRateList.get(position);
				// Tapping the checked item clears the choice, resetting the rate to "0" and the
				// flag to "0".
				if (upRate.getIsCheck()) {
					upRate.setIsCheck(false);
					selectedId = "";
					selectedApr = "0";
					selectedFlag.set("0");
					selectedIndex = -1;
				} else {
					upRate.setIsCheck(true);
					selectedId = upRate.getId();
					selectedFlag.set("1");
					// Only one item stays checked: the previously checked one is cleared before
					// the new position is stored.
					if (selectedIndex != -1) {
						upRateList.get(selectedIndex).setIsCheck(false);
					}
					selectedIndex = position;
					selectedApr = upRateList.get(selectedIndex).getUpApr();
				}
			}

		});
	}

	/**
	 * Returns "" if the choice was cleared, or preselectedId if it was never changed.
	 */
	public void onConfirmClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("upID", selectedId);
		intent.putExtra("upRate", selectedApr);
		ActivityNav.returnResult(ActivityNav.currentActivity(), intent);
	}

}
