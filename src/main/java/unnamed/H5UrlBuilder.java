/*
 * Strips one leading slash from the path, lets UrlUtil build the full address, then appends the
 * android client query.
 */
package unnamed;

import com.rd.hdjf.utils.UrlUtil;

/**
 * Addresses of the server's web pages for the app; callers add their own "&key=value".
 */
public class H5UrlBuilder {

    public static String buildUrl(String h5Path) {
        return UrlUtil.buildUrl(h5Path.startsWith("/") ? h5Path.substring(1) : h5Path) + "?client=android";
    }
}
