/*
 * Builds a list of borrower documents for display, each pairing an image file with a caption.
 * loadSampleBorrowers fills the shared items list with five fixed entries, and onBindItem binds
 * every row to one layout.
 */
package unnamed;

import android.os.Environment;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.product.model.BorrowerInfoMo;

public class BorrowerInfoListViewModel extends BaseListAdapter<BorrowerInfoMo> {
    @Override
    protected void onBindItem(ItemBinder itemBinder, int position, BorrowerInfoMo item) {
        itemBinder.bind(6, R.layout.product_borrower_info_list_item);
    }

    /**
     * Each image path is built from the external storage root, then the DCIM folder, then
     * Camera/<n>.jpg. Entries are appended, so calling this twice lists them twice.
     */
    public void loadSampleBorrowers() {
        items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DCIM + "/Camera/1.jpg", "张三"));
        items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DCIM + "/Camera/2.jpg", "么么哒"));
        items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DCIM + "/Camera/3.jpg", "税务登记证"));
        items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DCIM + "/Camera/4.jpg", "组织代码证"));
        items.add(new BorrowerInfoMo(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DCIM + "/Camera/5.jpg", "房产证"));
    }
}
