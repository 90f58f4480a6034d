// IntelliJ IDEA stand-in.
package com.intellij.openapi.project;

import com.intellij.openapi.vfs.VirtualFile;

public interface Project {
    VirtualFile getBaseDir();
}
