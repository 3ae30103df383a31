/*
 * Handles an image download's result for ImageRequestManager. On success it turns the response
 * text back into bytes, decodes a Bitmap and reports code 321, the request id, the raw response,
 * the tag and the bitmap. On failure it reports -1 with the error message.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.UnsupportedEncodingException;

import net.tsz.afinal.http.AjaxCallBack;

final class BitmapDecodeCallback extends AjaxCallBack {
    private final int requestId;
    private ImageRequestManager loader;

    BitmapDecodeCallback(ImageRequestManager loader, int requestId) {
        this.loader = loader;
        this.requestId = requestId;
    }

    public final void onSuccess(Object t) {
        super.onSuccess(t);
        Bitmap bitmap = null;
        try {
            // ISO-8859-1 writes one byte per char, which gives back the response bytes when its
            // text holds only chars below 256; decodeByteArray returns null for undecodable bytes,
            // and that null is still passed on.
            byte[] buffer = t.toString().getBytes("ISO-8859-1");
            bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
            if(loader.listener !=null){
                loader.listener.onResponse(321,requestId,t,loader.tag,bitmap);
            }
        } catch (UnsupportedEncodingException e) {
            // In this path the listener gets no callback at all.
            e.printStackTrace();
        }
    }

    public final void onFailure(Throwable t, int errorNo, String errorMsg) {
        super.onFailure(t, errorNo, errorMsg);
        if (loader.listener != null) {
            loader.listener.onResponse(-1, requestId, errorMsg,loader.tag);
        }
    }
}
