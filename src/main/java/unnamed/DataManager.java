/*
 * Saves objects as JSON strings in the private "data" preferences file. The key is the class's
 * full name, or that name plus "." and a caller key for per-key copies. save/load and
 * saveForKey/loadForKey share put and get, so a value must be read back with the same class and
 * key it was saved under. Writes use apply, so they reach disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.rd.hdjf.utils.ActivityNav;

/**
 * Keeps one object of a class (or one per key) across runs, as JSON in the app's preferences.
 */
public class DataManager {
    private static final DataManager instance = new DataManager();
    private final Gson gson = new Gson();

    public static DataManager getInstance() {
        return instance;
    }

    private SharedPreferences store() {
        // A preferences handle is fetched through ActivityNav's context on every call, so that
        // context must be available before any method here runs.
        return ActivityNav.getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    public void save(Class<?> type, Object value) {
        put(type.getName(), value);
    }

    /**
     * The saved object, or null when none is saved.
     */
    public <T> T load(Class<T> type) {
        return get(type.getName(), type);
    }

    public void remove(Class<?> type) {
        store().edit().remove(type.getName()).apply();
    }

    public void removeForKey(Class<?> type, String key) {
        store().edit().remove(type.getName() + "." + key).apply();
    }

    /**
     * Like save, one object per key (such as a user id).
     */
    public void saveForKey(Class<?> type, String key, Object value) {
        // For example, key "7" under class a.B is stored as "a.B.7".
        put(type.getName() + "." + key, value);
    }

    public <T> T loadForKey(Class<T> type, String key) {
        return get(type.getName() + "." + key, type);
    }

    private void put(String key, Object value) {
        store().edit().putString(key, gson.toJson(value)).apply();
    }

    private <T> T get(String key, Class<T> type) {
        String json = store().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
