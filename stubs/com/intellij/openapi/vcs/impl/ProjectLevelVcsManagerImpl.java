// IntelliJ IDEA stand-in: finds svn where the base folder holds .svn.
package com.intellij.openapi.vcs.impl;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vcs.AbstractVcs;
import com.intellij.openapi.vcs.ProjectLevelVcsManager;
import com.intellij.openapi.vcs.VcsDirectoryMapping;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectLevelVcsManagerImpl extends ProjectLevelVcsManager {
    private final Map<String, AbstractVcs> myVcses = new HashMap<>();
    private final Map<AbstractVcs, List<VcsDirectoryMapping>> myMappings = new HashMap<>();

    public ProjectLevelVcsManagerImpl(Project project) {
        VirtualFile baseDir = project.getBaseDir();
        // Registers svn with one mapping only when the base folder holds .svn, whereas IntelliJ
        // takes mappings from the project's VCS configuration.
        if (baseDir != null && new File(baseDir.getPath(), ".svn").isDirectory()) {
            AbstractVcs svn = new AbstractVcs();
            myVcses.put("svn", svn);
            myMappings.put(svn, new ArrayList<>(List.of(new VcsDirectoryMapping())));
        }
    }

    public AbstractVcs findVcsByName(String name) {
        return myVcses.get(name);
    }

    public List<VcsDirectoryMapping> getDirectoryMappings(AbstractVcs vcs) {
        return new ArrayList<>(myMappings.getOrDefault(vcs, List.of()));
    }

    public void removeDirectoryMapping(VcsDirectoryMapping mapping) {
        myMappings.values().forEach(mappings -> mappings.remove(mapping));
    }

    public void unregisterVcs(AbstractVcs vcs) {
        myVcses.values().remove(vcs);
    }

    @Override
    public boolean checkVcsIsActive(String name) {
        AbstractVcs vcs = myVcses.get(name);
        return vcs != null && !myMappings.get(vcs).isEmpty();
    }
}
