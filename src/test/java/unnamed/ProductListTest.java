/*
 * Walks the product tabs of MainAct against a fresh LendingServer with nobody logged in. The test
 * pages the first list through a failed and a retried page 2, then refreshes and opens rows. It
 * switches the finance sub-tab and expects it remembered, then checks the row counts of the loan
 * and bond tabs. The page, model and size helpers find a tab's fragment, its list model and its
 * row count; await polls size until the server's answers have arrived.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.rd.hdjf.MainAct;
import com.rd.hdjf.MyApplication;
import com.rd.hdjf.common.ui.BaseListAdapter;
import com.rd.hdjf.module.product.activity.FinancingDetailAct;
import com.rd.hdjf.module.product.model.FinanceListMo;
import com.rd.hdjf.module.user.activity.LoginAct;

import java.time.Duration;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
    private final LendingServer server = TestServer.start();
    /**
     * Set from the activity's fragments in the test; page() searches its child fragments.
     */
    private ProductListFragment list;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eachTabLoadsPagesRefreshesAndOpensItsRows() throws Exception {
        MainAct activity = Robolectric.buildActivity(MainAct.class).setup().get();
        MainTabActBinding main = TestServer.binding(activity);
        main.tab2.performClick();
        // Keeps the last ProductListFragment found, or the one already held when a fragment is of
        // another type.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            list = page instanceof ProductListFragment ? (ProductListFragment) page : list;
        }
        TestServer.await(() -> size(ProductFragment.class) == 10);
        // the frame shows a refresh for at least half a second; the rows get laid out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BaseListAdapter<?> all = model(ProductFragment.class);
        RefreshCallback paging = all.refreshCallback.get();
        RecyclerView rows = TestServer.find(page(ProductFragment.class).getView(), RecyclerView.class);
        // page 2 fails while the server can't be reached, and is asked for again
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
        // Under down/ no path matches a route, so LendingServer answers 404 and the request for
        // page 2 fails.
        settings.edit().putString("base_url", server.baseUrl() + "down/").commit();
        rows.scrollBy(0, 100000);
        TestServer.await(() -> !paging.loadingMore);
        settings.edit().putString("base_url", server.baseUrl()).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scrolling back and then to the end again is what makes the list ask for page 2 once
        // more.
        rows.scrollBy(0, -100);
        rows.scrollBy(0, 100000);
        assertTrue("the end of the rows asks for page 2", paging.loadingMore);
        // 12 rows make two pages at Platform's PAGE of 10: totalPage = (12 + 9) / 10 = 2.
        TestServer.await(() -> all.items.size() == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.scrollBy(0, 100000);
        assertFalse("page 2 of 2 is the last", paging.loadingMore);
        // a pull, without the header's animation (the test's paused clock would never end it)
        all.getLayout().autoRefresh(true, 0);
        // A refresh starts again at page 1, so the rows drop back to its 10.
        TestServer.await(() -> all.items.size() == 10);
        assertFalse(paging.isOver());

        // No one is logged in here, so the first row (定期宝D01) is expected to lead to LoginAct. The
        // second row goes straight to FinancingDetailAct with uuid dq02.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("定期宝D01 needs login", LoginAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinancingDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("dq02", detail.getStringExtra("uuid"));

        TabLayout tabs = TestServer.find(list.getView(), TabLayout.class);
        tabs.getTabAt(1).select();
        TestServer.await(() -> size(FinanceFragment.class) == 5);
        FinanceViewBinding finance = DataBindingUtil.getBinding(page(FinanceFragment.class).getView());
        finance.midTermTab.performClick();
        TestServer.await(() -> finance.getModel().items.size() == 4);
        assertTrue(((FinanceListMo) finance.getModel().items.get(0)).getName().startsWith("周期宝"));
        assertEquals("the sub-tab is remembered", 2, MyApplication.getInstance().getAppData().productTab);

        tabs.getTabAt(2).select();
        TestServer.await(() -> size(ProductLoanFragment.class) == 3);
        tabs.getTabAt(3).select();
        TestServer.await(() -> size(BondListFragment.class) == 3);
    }

    private Fragment page(Class<? extends Fragment> type) {
        // A fragment of the type without a view, not yet created or already torn down, is skipped,
        // so the one returned can be asked for its binding.
        for (Fragment page : list.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) {
                return page;
            }
        }
        return null;
    }

    private BaseListAdapter<?> model(Class<? extends Fragment> type) {
        ViewDataBinding binding = DataBindingUtil.getBinding(page(type).getView());
        // Finance pages expose their list model through getModel, the others through
        // CommonRecyclerViewBinding's getViewModel.
        return binding instanceof FinanceViewBinding ? ((FinanceViewBinding) binding).getModel() : ((CommonRecyclerViewBinding) binding).getViewModel();
    }

    private int size(Class<? extends Fragment> type) {
        // -1 while no such page has a view, so an await on a row count keeps polling instead of
        // failing on null.
        return page(type) == null ? -1 : model(type).items.size();
    }
}
