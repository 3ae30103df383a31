/*
 * Runs a two-step state machine held in first. A null value means the next drawing is the first
 * one; otherwise the drawing is compared with the stored first one. Only a matching second drawing
 * saves the pattern and closes the screen.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.utils.ToastUtil;
import com.rd.hdjf.view.lock.LockPatternCache;
import com.rd.hdjf.view.lock.LockPatternView;

/**
 * Sets a gesture: drawn twice, the same both times, then saved for the user and the screen closed.
 */
public class LockStepModel implements LockPatternView.OnPatternListener {
    protected final Activity activity;
    protected final TextView hint;
    private String first;

    public LockStepModel(Activity activity, LockPatternView pattern, TextView hint) {
        this.activity = activity;
        this.hint = hint;
        pattern.setOnPatternListener(this);
        hint.setText(R.string.lock_draw);
    }

    /**
     * Starts again from the first drawing.
     */
    public void reset() {
        first = null;
        hint.setText(R.string.lock_draw);
    }

    @Override
    public void onPattern(String pattern) {
        if (first == null) {
            // A drawing of fewer than 4 characters is refused, and the step does not advance.
            if (pattern.length() < 4) {
                hint.setText(R.string.lock_pattern_error1);
            } else {
                first = pattern;
                hint.setText(R.string.lock_draw_again);
            }
        } else if (first.equals(pattern)) {
            LockPatternCache.save(pattern);
            ToastUtil.show(activity.getString(R.string.lock_setup_done));
            activity.finish();
        } else {
            // A mismatch keeps first, so the next drawing is compared with it again; only reset
            // starts over.
            hint.setText(R.string.lock_setup_mismatch);
        }
    }
}
