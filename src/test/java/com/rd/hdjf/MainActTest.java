/*
 * Runs the main screen against a local test server. It waits until the home page shows a loaded
 * banner image and the newest product, then checks the banner count and the product name. It also
 * checks that buying while logged out opens login, and that the product entry and each tab switch
 * the visible page. Each test gets its own server, started when the test object is built and
 * stopped afterwards.
 */
package com.rd.hdjf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.rd.banner.banner.ConvenientBanner;
import com.rd.hdjf.module.homepage.fragment.HomeFrag;
import com.rd.hdjf.module.more.activity.FeedbackAct;
import com.rd.hdjf.module.user.activity.LoginAct;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AccountHeadBinding;
import unnamed.HomeFragBinding;
import unnamed.MainTabActBinding;
import unnamed.MoreFragBinding;
import unnamed.ProductListFragment;
import unnamed.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MainActTest {
    /**
     * JUnit builds a new test object for each test, so every test starts its own server.
     */
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homeShowsTheBannersAndNewestProductAndEachTabOpens() throws Exception {
        MainAct activity = Robolectric.buildActivity(MainAct.class).setup().get();
        MainTabActBinding main = TestServer.binding(activity);
        ConvenientBanner banner = TestServer.find(activity.getWindow().getDecorView(), ConvenientBanner.class);
        HomeFragBinding home = DataBindingUtil.findBinding(banner);
        // Loading is asynchronous, so the checks wait for both the first banner image and the
        // product data.
        TestServer.await(() -> banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null
                && home.getViewModel().financing.get() != null);
        assertEquals("the catalogue's two banners", 2, banner.getAdapter().getCount());
        // The newest product's name exactly as the test server supplies it.
        assertEquals("定期宝D01", home.tvName.getText().toString());
        home.btnBuy.performClick();
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // feedback screen.
        assertEquals("a login-only product asks a logged-out user to log in",
                LoginAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        home.llProductOne.performClick();
        // Tapping the product entry switches the visible page to the product list.
        assertEquals(ProductListFragment.class, shownPage(activity).getClass());
        main.tab3.performClick();
        AccountHeadBinding account = DataBindingUtil.getBinding(shownPage(activity).getView());
        // isShown also checks every parent, so this fails if the account page itself is hidden.
        assertTrue("logged out, the account page offers login", account.loginView.isShown());
        assertFalse(account.gridView.isShown());
        main.tab4.performClick();
        MoreFragBinding more = DataBindingUtil.getBinding(shownPage(activity).getView());
        more.feedbackView.performClick();
        assertEquals(FeedbackAct.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        main.tab1.performClick();
        assertEquals(HomeFrag.class, shownPage(activity).getClass());
    }

    /**
     * Returns the single visible fragment, or null when none is visible. It fails as soon as a
     * second visible one turns up.
     */
    private static Fragment shownPage(MainAct activity) {
        Fragment shown = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                assertNull("one page at a time", shown);
                shown = page;
            }
        }
        return shown;
    }
}
