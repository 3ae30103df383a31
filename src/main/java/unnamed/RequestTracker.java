/*
 * Keeps a list of calls for each activity, keyed weakly so that an activity nothing else refers to
 * can be collected. track files a call under the current activity. cancel removes that activity's
 * list and cancels every call in it.
 */
package unnamed;

import android.app.Activity;

import com.rd.hdjf.utils.ActivityNav;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import retrofit2.Call;

/**
 * Remembers the requests a screen starts, so that they are cancelled when it closes.
 */
public class RequestTracker {
    private static final WeakHashMap<Activity, List<Call<?>>> calls = new WeakHashMap<>();

    public static void track(Call<?> call) {
        Activity activity = ActivityNav.currentActivity();
        // With no current activity, the call is not tracked and simply runs on.
        if (activity == null) {
            return;
        }
        List<Call<?>> list = calls.get(activity);
        if (list == null) {
            list = new ArrayList<>();
            calls.put(activity, list);
        }
        list.add(call);
    }

    public static void cancel(Activity activity) {
        // remove both fetches the list and forgets it, so a second cancel for the same activity
        // finds nothing.
        List<Call<?>> list = calls.remove(activity);
        if (list != null) {
            for (Call<?> call : list) {
                call.cancel();
            }
        }
    }
}
