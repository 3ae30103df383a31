/*
 * Builds the show and hide animations for a panel: two one-second property animators that move a
 * view's translationY between 0 and -300 pixels, and two one-second scale animations that grow a
 * view from nothing or shrink it to nothing. Each call returns a new, unstarted animation, so the
 * caller starts it and can keep one per transition.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationFactory {

    /**
     * 面板隐藏动画
     */
    public static ObjectAnimator slideOutUp(View targetView) {
        // 利用属性动画
        ObjectAnimator translate = ObjectAnimator.ofFloat(targetView, "translationY", 0, -300);
        translate.setDuration(1000);
        return translate;
    }

    public static ObjectAnimator slideIn(View targetView) {
        // The exact reverse of slideOutUp: it starts 300 pixels above the resting position and
        // ends there.
        ObjectAnimator translate = ObjectAnimator.ofFloat(targetView, "translationY", -300, 0);
        translate.setDuration(1000);
        return translate;
    }

    /**
     * 由小变大
     */
    public static ScaleAnimation zoomIn() {
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f,
                0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f);
        // The pivot above is the view's horizontal centre and top edge (0.5 and 0, relative to
        // itself), so the view unfolds downward from its top middle.
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);// 使其执行完动画后不要恢复到初始化状态
        return scaleAnimation;
    }

    /**
     * 由大变小
     */
    public static ScaleAnimation zoomOut() {
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f,
                1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);// 使其执行完动画后不要恢复到初始化状态
        return scaleAnimation;
    }
}
