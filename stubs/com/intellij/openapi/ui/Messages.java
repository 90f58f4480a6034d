// IntelliJ IDEA stand-in: dialogs on the console.
package com.intellij.openapi.ui;

import com.intellij.openapi.project.Project;

import java.util.Scanner;
import javax.swing.Icon;

public class Messages {
    public static final int YES = 0;

    public static Icon getQuestionIcon() {
        return null;
    }

    public static Icon getInformationIcon() {
        return null;
    }

    public static void showErrorDialog(Project project, String message, String title) {
        System.out.println(title + ": " + message);
    }

    public static void showMessageDialog(String message, String title, Icon icon) {
        System.out.println(title + ": " + message);
    }

    public static int showYesNoDialog(Project project, String message, String title, Icon icon) {
        System.out.println(title + ": " + message + " [y/n]");
        Scanner scanner = new Scanner(System.in);
        // Answers from standard input, a line starting with y meaning YES, where IntelliJ shows a
        // modal dialog.
        return scanner.hasNextLine() && scanner.nextLine().startsWith("y") ? YES : 1;
    }
}
