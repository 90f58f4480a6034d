// IntelliJ IDEA stand-in.
package com.intellij;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class CommonBundle {
    public static String message(ResourceBundle bundle, String key, Object... params) {
        return MessageFormat.format(bundle.getString(key), params);
    }
}
