/*
 * Runs the gesture-lock screens against a fresh LendingServer with the demo user logged in. The
 * tests set a pattern, are asked for it when MainAct opens, and change it from the fourth tab;
 * running out of tries logs the user out and drops the saved pattern. Patterns are drawn as real
 * touch sequences on the LockPatternView.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.rd.hdjf.MainAct;
import com.rd.hdjf.module.more.activity.LockAct;
import com.rd.hdjf.module.more.activity.LockModifyAct;
import com.rd.hdjf.module.more.activity.LockStepAct;
import com.rd.hdjf.module.user.model.OauthTokenMo;
import com.rd.hdjf.view.lock.LockPatternCache;
import com.rd.hdjf.view.lock.LockPatternView;

import lendingserver.LendingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    private final LendingServer server = TestServer.start();

    @Before
    public void logIn() throws Exception {
        TestServer.logIn();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Draws through the dots given (0 to 8, row by row) with one finger.
     */
    private static void draw(Activity activity, String cells) {
        LockPatternView view = TestServer.find(activity.getWindow().getDecorView(), LockPatternView.class);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length(); i++) {
            int c = cells.charAt(i) - '0';
            // Digit c sits at column c % 3 and row c / 3, and the touch lands on that cell's
            // centre. For 5, x is 2.5/3 of the width and y is 1.5/3 of the height; every event
            // shares the one time t.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    (c % 3 + 0.5f) * view.getWidth() / 3, (c / 3 + 0.5f) * view.getHeight() / 3, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent()).setup().get();
    }

    @Test
    public void patternIsSetAskedForWhenTheAppOpensAndModified() {
        LockStepAct step = open(LockStepAct.class);
        // The first drawing proposes the pattern. A mismatching repeat (0125) leaves the screen
        // open, and only a repeat of 0124 finishes it.
        draw(step, "0124");
        draw(step, "0125");
        assertFalse(step.isFinishing());
        draw(step, "0124");
        assertTrue(step.isFinishing());

        // With a pattern saved, opening MainAct is expected to start LockAct next, which is then
        // built from that very Intent.
        MainAct main = open(MainAct.class);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LockAct.class.getName(), next.getComponent().getClassName());
        LockAct lock = Robolectric.buildActivity(LockAct.class, next).setup().get();
        draw(lock, "0125");
        assertFalse(lock.isFinishing());
        draw(lock, "0124");
        assertTrue(lock.isFinishing());

        // LockModifyAct asks for the old pattern (0124), then the new one twice, and only then
        // finishes with 2468 saved.
        TestServer.<MainTabActBinding>binding(main).tab4.performClick();
        main.findViewById(com.rd.hdjf.R.id.more_lock).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(LockModifyAct.class.getName(), next.getComponent().getClassName());
        LockModifyAct modify = Robolectric.buildActivity(LockModifyAct.class, next).setup().get();
        draw(modify, "0124");
        draw(modify, "2468");
        draw(modify, "2468");
        assertTrue(modify.isFinishing());
        assertEquals("2468", LockPatternCache.load());
    }

    @Test
    public void theLastWrongTryEndsTheSessionAndDropsThePattern() {
        LockPatternCache.save("0124");
        // Read before the lockout, since afterwards the token object it comes from is expected to
        // be gone.
        String userId = DataManager.getInstance().load(OauthTokenMo.class).getUserId();
        LockAct lock = open(LockAct.class);
        // MAX_TRIES − 1 wrong drawings leave one try, as the hint says. The last wrong one should
        // bring up the lock_pattern_error3 dialog and clear both the token and the pattern kept
        // under the user's id.
        for (int i = 1; i < LockModel.MAX_TRIES; i++) {
            draw(lock, "8765");
        }
        assertEquals("手势密码错误，还可以输入1次", ((TextView) lock.findViewById(com.rd.hdjf.R.id.lock_hint)).getText().toString());
        draw(lock, "8765");
        assertEquals(lock.getString(com.rd.hdjf.R.string.lock_pattern_error3), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(DataManager.getInstance().load(OauthTokenMo.class));
        assertNull(DataManager.getInstance().loadForKey(LockPatternCache.class, userId));
    }
}
