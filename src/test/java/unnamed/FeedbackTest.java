/*
 * Checks the feedback screen: an empty submit is refused with a toast, while a filled form with
 * content and phone is sent, closes the screen and shows a thank-you toast.
 */
package unnamed;

import static org.junit.Assert.*;

import android.widget.EditText;

import com.rd.hdjf.R;
import com.rd.hdjf.module.more.activity.FeedbackAct;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final LendingServer server = TestServer.start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void emptyFeedbackIsRefusedAndFilledFeedbackIsSent() throws Exception {
        FeedbackAct act = Robolectric.buildActivity(FeedbackAct.class).setup().get();
        act.findViewById(R.id.feedback_submit).performClick();
        // The refusal toast is read without waiting, because the empty check runs before any
        // request.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.feedback_et_content)).setText("希望增加更多短期产品");
        ((EditText) act.findViewById(R.id.feedback_et_phone)).setText(TestServer.PHONE);
        act.findViewById(R.id.feedback_submit).performClick();
        // The screen finishing is the sign that the server has answered.
        TestServer.await(act::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
