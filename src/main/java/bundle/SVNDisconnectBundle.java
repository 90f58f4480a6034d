/*
 * Looks up the plugin's localized message texts by key and formats them with any given parameters.
 */
package bundle;

import com.intellij.CommonBundle;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ResourceBundle;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.PropertyKey;

public class SVNDisconnectBundle {

    private static Reference<ResourceBundle> ourBundle;
    @NonNls protected static final String PATH_TO_BUNDLE = "messages.SVNDisconnectBundle";

    private SVNDisconnectBundle() {
    }

    public static String message(@PropertyKey(resourceBundle = PATH_TO_BUNDLE)String key, Object... params) {
        return CommonBundle.message(getBundle(), key, params);
    }

    /**
     * The loaded bundle is held through a soft reference, so the garbage collector may drop it
     * under memory pressure. A null or cleared reference causes a fresh load and a new cached
     * reference.
     */
    private static ResourceBundle getBundle() {
        ResourceBundle bundle = null;
        if (ourBundle != null) bundle = ourBundle.get();
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(PATH_TO_BUNDLE);
            ourBundle = new SoftReference<ResourceBundle>(bundle);
        }
        return bundle;
    }
}
