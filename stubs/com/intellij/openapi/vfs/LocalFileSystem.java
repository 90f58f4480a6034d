// IntelliJ IDEA stand-in.
package com.intellij.openapi.vfs;

import java.io.File;

public class LocalFileSystem {
    public static LocalFileSystem getInstance() {
        return new LocalFileSystem();
    }

    public VirtualFile refreshAndFindFileByPath(String path) {
        File file = new File(path);
        return file.exists() ? new VirtualFile(file) : null;
    }
}
