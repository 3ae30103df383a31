/*
 * Moves a panel together with the soft keyboard. The two animation fields hold the pair that the
 * next transition plays. show plays the stored zoom-out and slide-up pair, then stores the zoom-in
 * and slide-in pair, and hide plays that pair and stores the first one again. hide also dismisses
 * the keyboard. Both fields start null, so prepareHide or moveTo must run before the first show.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {
    /**
     * True between a show and the next hide or moveTo; it makes each pair play only once.
     */
    private boolean shown = false;
    private View anchorView;

    // 用来的放动画
    private ObjectAnimator translateAnimation;
    private ScaleAnimation scaleAnimation;
    private View targetView;


    /**
     * No animations are built here; call moveTo or prepareHide before show.
     */
    public KeyboardHelper(View anchorView, View targetView) {
        this.anchorView = anchorView;
        this.targetView = targetView;
    }

    /**
     * 播放面板动画,并准备下一组动画
     */
    public void show(View v, boolean showAtonce) {
        // Runs only when v has focus or showAtonce is set and the panel is not already shown; a
        // repeated call does nothing.
        if ((v.isFocused() || showAtonce) && !shown) {
            shown = true;
            targetView.startAnimation(scaleAnimation);
            translateAnimation.start();
            // Stores the reverse pair, which the next hide or moveTo plays to undo this show.
            prepareShow();
        }
    }

    /**
     * 隐藏键盘,并且隐藏面板
     */
    public boolean hide(View v) {
        if (shown) {
            targetView.startAnimation(scaleAnimation);
            translateAnimation.start();
            prepareHide();
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
            shown = false;
        }
        // Returns false whether or not anything was hidden.
        return false;
    }

    // 准备悬藏动画数据
    public void prepareHide() {

        scaleAnimation = AnimationFactory.zoomOut();

        translateAnimation = AnimationFactory.slideOutUp(anchorView);

    }


    // 准备显示动画数据
    public void prepareShow() {
        scaleAnimation = AnimationFactory.zoomIn();
        translateAnimation = AnimationFactory.slideIn(anchorView);
    }

    /**
     * 切换锚点View,若面板已显示则先还原
     */
    public void moveTo(View v) {
        // A shown panel is first returned to rest with the reverse pair, still bound to the old
        // anchor.
        if (isShown()) {
            prepareShow();
            targetView.startAnimation(getScaleAnimation());
            getTranslateAnimation().start();
            shown = false;
        }

        anchorView = v;
        // An ObjectAnimator stays bound to the view it was built for, so the pair for the next
        // show is rebuilt for the new anchor.
        prepareHide();
    }


    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }


    public ObjectAnimator getTranslateAnimation() {
        return translateAnimation;
    }

    public void setTranslateAnimation(ObjectAnimator translateAnimation) {
        this.translateAnimation = translateAnimation;
    }

    public ScaleAnimation getScaleAnimation() {
        return scaleAnimation;
    }

    public void setScaleAnimation(ScaleAnimation scaleAnimation) {
        this.scaleAnimation = scaleAnimation;
    }

    public View getTargetView() {
        return targetView;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }
}
