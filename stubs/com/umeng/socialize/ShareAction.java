package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for umeng's ShareAction (umeng's share SDK is a closed service): hands the title, text,
 * link and picture to Android's share sheet, then reports the share to the listener.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String title, text, targetUrl;
    private UMImage image;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    /**
     * The picture sent along (Sina takes it this way).
     */
    public ShareAction withExtra(UMImage image) {
        return withMedia(image);
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType(image == null ? "text/plain" : "image/*")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text + " " + targetUrl);
        if (image != null) {
            send.putExtra(Intent.EXTRA_STREAM, image.uri);
        }
        // Unlike umeng's ShareAction, which shares to the set platform and calls back when that
        // share ends, this opens Android's chooser for any platform and reports success at once.
        activity.startActivity(Intent.createChooser(send, title));
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
