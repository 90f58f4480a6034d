// IntelliJ IDEA stand-in.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

public class AnActionEvent {
    private final Project myProject;
    private final Presentation myPresentation = new Presentation();

    public AnActionEvent(Project project) {
        myProject = project;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(String dataId) {
        return PlatformDataKeys.PROJECT.equals(dataId) ? (T) myProject : null;
    }

    public Presentation getPresentation() {
        return myPresentation;
    }
}
