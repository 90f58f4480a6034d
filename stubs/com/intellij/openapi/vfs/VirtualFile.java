// IntelliJ IDEA stand-in.
package com.intellij.openapi.vfs;

import java.io.File;

public class VirtualFile {
    private final File myFile;

    public VirtualFile(File file) {
        myFile = file;
    }

    public String getPath() {
        return myFile.getPath();
    }

    public boolean isDirectory() {
        return myFile.isDirectory();
    }

    public VirtualFile[] getChildren() {
        File[] files = myFile.listFiles();
        VirtualFile[] children = new VirtualFile[files == null ? 0 : files.length];
        for (int i = 0; i < children.length; i++) {
            children[i] = new VirtualFile(files[i]);
        }
        return children;
    }
}
