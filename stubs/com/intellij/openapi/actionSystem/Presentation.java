// IntelliJ IDEA stand-in.
package com.intellij.openapi.actionSystem;

public class Presentation {
    private boolean myVisible = true;

    public void setVisible(boolean visible) {
        myVisible = visible;
    }

    public boolean isVisible() {
        return myVisible;
    }
}
