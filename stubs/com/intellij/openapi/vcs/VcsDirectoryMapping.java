// IntelliJ IDEA stand-in.
package com.intellij.openapi.vcs;

public class VcsDirectoryMapping {
}
