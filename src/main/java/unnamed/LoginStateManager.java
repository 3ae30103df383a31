/*
 * getInstance always returns the same eagerly created instance, which holds one flag; reset only
 * restores its default.
 */
package unnamed;

/**
 * Whether the screens show their logged-out prompts (the login entries of the home and account
 * pages).
 */
public class LoginStateManager {
    private static final LoginStateManager instance = new LoginStateManager();
    /**
     * Starts true, so the logged-out prompts apply before any setter call.
     */
    private boolean loggedOutUi = true;

    public static LoginStateManager getInstance() {
        return instance;
    }

    public void setLoggedOutUi(boolean loggedOutUi) {
        this.loggedOutUi = loggedOutUi;
    }

    /**
     * Back to the logged-out prompts.
     */
    public void reset() {
        loggedOutUi = true;
    }
}
