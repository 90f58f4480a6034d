/*
 * Runs the disconnect action through Main on a temporary project folder, answering its yes/no
 * prompt through standard input, and checks which .svn folders survive each answer.
 */
package action;

import com.intellij.idea.Main;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SVNDisconnectActionTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /**
     * Swaps System.in for the answer before Main.main runs, so the action's prompt reads this
     * answer.
     */
    private void click(String answer) {
        System.setIn(new ByteArrayInputStream(answer.getBytes()));
        Main.main(new String[]{myFolder.getRoot().getPath()});
    }

    @Test
    public void disconnectDeletesEverySvnFolderOnYes() throws Exception {
        File root = myFolder.newFolder(".svn");
        File nested = myFolder.newFolder("src", ".svn");
        click("n\n");
        // A no answer must leave both folders in place.
        assertTrue(root.isDirectory() && nested.isDirectory());
        click("y\n");
        assertFalse(root.exists() || nested.exists());
        // The parent src folder must remain.
        assertTrue(nested.getParentFile().isDirectory());
    }

    @Test
    public void actionHiddenWithoutSubversion() throws Exception {
        File nested = myFolder.newFolder("src", ".svn");
        click("y\n");
        assertTrue(nested.isDirectory());
    }
}
