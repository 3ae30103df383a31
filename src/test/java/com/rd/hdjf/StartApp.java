/*
 * Starts the test server and resolves the launcher activity from the package's MAIN/LAUNCHER
 * intent, then brings that activity up visible. It waits until the home page's product and first
 * banner image have loaded and lays the window out at 360 by 640 pixels. It then prints every
 * visible text and draws the window into a PNG. The server is stopped in finally, even when a step
 * fails.
 */
package com.rd.hdjf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.banner.banner.ConvenientBanner;

import java.io.FileOutputStream;
import java.time.Duration;

import lendingserver.LendingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.HomeFragBinding;
import unnamed.TestServer;

/**
 * The start command (README): the server stand-in, then the launcher screen as Android starts it;
 * prints the texts on screen and saves target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        LendingServer server = TestServer.start();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // resolveActivity finds the launcher entry in the manifest. Without one it returns
            // null, and the next line throws.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
            // The intent is made explicit so the activity receives the intent it would get when
            // launched from the home screen.
            launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // visible attaches the window, so views report isShown and have visible rects for
            // printTexts.
            Activity activity = Robolectric.buildActivity(type, launcher).setup().visible().get();
            View decor = activity.getWindow().getDecorView();
            ConvenientBanner banner = TestServer.find(decor, ConvenientBanner.class);
            HomeFragBinding home = DataBindingUtil.findBinding(banner);
            // Both the product data and a drawn banner image must be present before the screen is
            // captured.
            TestServer.await(() -> home.getViewModel().financing.get() != null && banner.getChildCount() > 0
                    && ((ImageView) banner.getChildAt(0)).getDrawable() != null);
            // At the mdpi qualifier one dp is one pixel, so 360 by 640 exactly fills the
            // configured screen and the bitmap.
            decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 360, 640);
            // Idling the main looper for a second lets posted layout and banner work run before
            // the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("On screen (" + info.activityInfo.name + "):");
            printTexts(decor);
            Bitmap shot = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(shot));
            // The path is relative to the working directory, and target must already exist or the
            // stream cannot be opened.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality value has no effect.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Views that are hidden or entirely off screen are skipped, and so are their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are left out of the listing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
