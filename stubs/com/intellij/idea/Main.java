// IntelliJ IDEA stand-in: opens a folder as a project and clicks the action that META-INF/plugin.xml registers.
package com.intellij.idea;

import action.SVNDisconnectAction;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;

public class Main {
    public static void main(String[] args) {
        Project project = () -> LocalFileSystem.getInstance().refreshAndFindFileByPath(args[0]);
        SVNDisconnectAction action = new SVNDisconnectAction();
        AnActionEvent event = new AnActionEvent(project);
        action.update(event);
        if (event.getPresentation().isVisible()) {
            action.actionPerformed(event);
        }
    }
}
