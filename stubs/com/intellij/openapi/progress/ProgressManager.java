// IntelliJ IDEA stand-in: runs the task at once.
package com.intellij.openapi.progress;

public class ProgressManager {
    public static ProgressManager getInstance() {
        return new ProgressManager();
    }

    public void run(Task task) {
        task.run(indeterminate -> {
        });
        task.onSuccess();
    }
}
