// IntelliJ IDEA stand-in.
package com.intellij.openapi.progress;

public interface ProgressIndicator {
    void setIndeterminate(boolean indeterminate);
}
