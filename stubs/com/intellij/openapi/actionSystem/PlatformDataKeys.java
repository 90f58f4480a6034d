// IntelliJ IDEA stand-in.
package com.intellij.openapi.actionSystem;

public class PlatformDataKeys {
    public static final String PROJECT = "project";
}
