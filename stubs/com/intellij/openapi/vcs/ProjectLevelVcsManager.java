// IntelliJ IDEA stand-in.
package com.intellij.openapi.vcs;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vcs.impl.ProjectLevelVcsManagerImpl;

import java.util.HashMap;
import java.util.Map;

public abstract class ProjectLevelVcsManager {
    private static final Map<Project, ProjectLevelVcsManager> ourManagers = new HashMap<>();

    public static ProjectLevelVcsManager getInstance(Project project) {
        return ourManagers.computeIfAbsent(project, ProjectLevelVcsManagerImpl::new);
    }

    public abstract boolean checkVcsIsActive(String name);
}
