/*
 * Only holds the handler, fixed at construction and read directly by package code.
 */
package unnamed;

import android.os.Handler;

/**
 * Owns the handler that receives loaded bitmaps (as msg.obj) from a BitmapLoadTask.
 */
public class ImageLoadController {
    final Handler handler;

    public ImageLoadController(Handler handler) {
        this.handler = handler;
    }
}
