/*
 * Listens to the pattern view from construction on. Each drawn pattern is compared with the cached
 * one: a match closes the activity, and a miss goes through countWrong, which LockModifyModel also
 * calls with its own counter. The wrong count lives only in this instance, so a fresh screen
 * starts at zero.
 */
package unnamed;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.view.View;
import android.widget.TextView;

import com.rd.hdjf.R;
import com.rd.hdjf.view.lock.LockPatternCache;
import com.rd.hdjf.view.lock.LockPatternView;

/**
 * The unlock screen: the saved gesture opens the app; after too many wrong ones the session ends.
 */
public class LockModel extends BaseObservable implements LockPatternView.OnPatternListener {
    static final int MAX_TRIES = 5;
    private final Activity activity;
    private final TextView hint;
    private int wrongTries;

    public LockModel(Activity activity, LockPatternView pattern, TextView hint) {
        this.activity = activity;
        this.hint = hint;
        pattern.setOnPatternListener(this);
    }

    public String getPromptText() {
        return activity.getString(R.string.lock_input);
    }

    @Override
    public void onPattern(String pattern) {
        if (pattern.equals(LockPatternCache.load())) {
            activity.finish();
        } else {
            wrongTries = countWrong(wrongTries, hint);
        }
    }

    /**
     * Counts one more wrong gesture: shows the tries left, or after the last one signs out with
     * the pattern dropped. Returns the new count.
     */
    static int countWrong(int wrongTries, TextView hint) {
        // Example with MAX_TRIES 5: a count of 3 becomes 4 and the hint shows 1 left; a count of 4
        // becomes 5, and the error path runs instead of the hint.
        wrongTries++;
        if (wrongTries >= MAX_TRIES) {
            AccountNavigator.showLockPatternError();
        } else {
            hint.setText(hint.getContext().getString(R.string.lock_pattern_error2, MAX_TRIES - wrongTries));
        }
        // The caller must store the returned count, because the int argument is only a copy.
        return wrongTries;
    }

    /**
     * Another account: signs out, keeping the pattern, back to the main screen.
     */
    public void onActionClick(View view) {
        AccountNavigator.signOutToMain(activity, true, false);
    }

    /**
     * A forgotten gesture: after the prompt, signs out and drops the pattern.
     */
    public void onForgetClick(View view) {
        AccountNavigator.showMessageThenSignOut(activity.getString(R.string.lock_forget_prompt), true);
    }
}
