/*
 * The verified flag chooses the branch. Until the saved pattern is matched, drawings only count as
 * misses; after that, every drawing goes to LockStepModel's two-step setup.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.view.lock.LockPatternCache;
import com.rd.hdjf.view.lock.LockPatternView;

/**
 * Changes the gesture: first the saved one (wrong ones count as on the unlock screen), then a new
 * one as when setting it.
 */
public class LockModifyModel extends LockStepModel {
    private boolean verified;
    private int wrongTries;

    public LockModifyModel(Activity activity, LockPatternView pattern, TextView hint) {
        super(activity, pattern, hint);
        hint.setText(R.string.lock_modify_old);
    }

    @Override
    public void onPattern(String pattern) {
        if (verified) {
            super.onPattern(pattern);
        } else if (pattern.equals(LockPatternCache.load())) {
            verified = true;
            // Clears any half-finished drawing and replaces the old-pattern prompt with the
            // first-drawing hint.
            reset();
        } else {
            wrongTries = LockModel.countWrong(wrongTries, hint);
        }
    }
}
