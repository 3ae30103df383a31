/*
 * Drives KeyboardHelper in a Robolectric activity. show takes effect only when its second argument
 * is true, and the anchor then ends 300 pixels up once the main looper's clock has run two seconds
 * forward. hide brings it back to 0, and moveTo another view hides the panel and points the
 * translate animation at that view.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardHelperTest {

    @Test
    public void showAndHideAlternateThePanelAnimations() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        View anchor = new View(activity), target = new View(activity), other = new View(activity);
        root.addView(anchor);
        root.addView(target);
        root.addView(other);
        activity.setContentView(root);

        KeyboardHelper helper = new KeyboardHelper(anchor, target);
        helper.prepareHide();
        helper.show(anchor, false);
        assertFalse("an unfocused field shows nothing", helper.isShown());
        helper.show(anchor, true);
        assertTrue(helper.isShown());
        // Robolectric's main looper is paused, so the slide only runs when its clock is advanced;
        // the test counts on two seconds being enough for it to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("the panel slid up", -300f, anchor.getTranslationY(), 0f);

        assertFalse(helper.hide(anchor));
        assertFalse(helper.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("the panel slid back", 0f, anchor.getTranslationY(), 0f);

        helper.show(anchor, true);
        helper.moveTo(other);
        assertFalse("moving the anchor returns the panel", helper.isShown());
        assertSame(other, helper.getTranslateAnimation().getTarget());
    }
}
