/*
 * Fetches the bitmap for one URL through the ImageRequestManager singleton, on whatever thread
 * runs this task. It then posts the result as msg.obj to the handler held by an
 * ImageLoadController.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Message;

final class BitmapLoadTask implements Runnable {
    private ImageLoadController handlerOwner;
    private String imageUrl;

    public BitmapLoadTask(ImageLoadController handlerOwner, String imgUrl) {
        this.handlerOwner = handlerOwner;
        this.imageUrl = imgUrl;
    }

    @Override
    public final void run() {
        Bitmap bpm = ImageRequestManager.getInstance().getBitmap(this.imageUrl);
        Message msg = new Message();
        // The bitmap, which may be null, is the only payload; the what and arg fields stay 0.
        msg.obj = bpm;
        handlerOwner.handler.sendMessage(msg);
    }
}
