/*
 * Checks the data binding lookup. Inflating by layout id must yield the matching binding classes,
 * and binding a plainly inflated view goes through its root tag. The mapper must turn tags into
 * layout ids, with unknown tags and null giving 0. Layout id 0 must give no binder. Variable ids
 * must map to names, with unknown ids giving null.
 */
package android.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;

import com.rd.hdjf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountWaveBinding;
import unnamed.AccountWithdrawBinding;
import unnamed.DialogPwdBinding;
import unnamed.FinanceViewBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void layoutsTagsAndVariableIdsAreLookedUp() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // DataBindingUtil.inflate goes through the mapper, so a wrong mapper entry shows up here
        // as a wrong class.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.finance_view, null, false) instanceof FinanceViewBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.account_withdraw_act, null, false) instanceof AccountWithdrawBinding);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.account_wave, null, false) instanceof AccountWaveBinding);
        // A plain inflation is bound through its root tag.
        assertTrue(DataBindingUtil.bind(inflater.inflate(R.layout.dialog_pwd, null)) instanceof DialogPwdBinding);

        DataBinderMapper mapper = new DataBinderMapper();
        assertEquals(R.layout.home_frag, mapper.getLayoutId("layout/home_frag_0"));
        // An unknown tag and a null tag both give 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // Layout id 0 matches no layout, so no binder is made even for a real view.
        assertNull(mapper.getDataBinder(null, new View(RuntimeEnvironment.getApplication()), 0));
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(34));
        assertEquals("vm", mapper.convertBrIdToString(36));
        // Ids that have no name, above and below the known ones, give null.
        assertNull(mapper.convertBrIdToString(37));
        assertNull(mapper.convertBrIdToString(-1));
    }
}
