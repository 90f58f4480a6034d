// IntelliJ IDEA stand-in: invokeLater runs at once.
package com.intellij.openapi.application;

public class ApplicationManager {
    public static ApplicationManager getApplication() {
        return new ApplicationManager();
    }

    public void invokeLater(Runnable runnable) {
        runnable.run();
    }
}
