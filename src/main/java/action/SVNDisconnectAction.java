/*
 * Adds an IDE action that, after a yes/no confirmation, removes Subversion from the open project.
 * It drops the project's svn directory mappings, unregisters the svn VCS and deletes every .svn
 * directory under the project base directory. The action is shown only while svn is an active VCS
 * in the project. actionPerformed checks for a base directory, asks the user and hands the work to
 * a non-cancellable background task. That task unregisters svn when it is active and then walks
 * the directory tree, and a dialog reports success when it finishes.
 */
package action;

import bundle.SVNDisconnectBundle;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.PlatformDataKeys;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.progress.ProgressIndicator;
import com.intellij.openapi.progress.ProgressManager;
import com.intellij.openapi.progress.Task;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.Messages;
import com.intellij.openapi.util.io.FileUtil;
import com.intellij.openapi.vcs.AbstractVcs;
import com.intellij.openapi.vcs.ProjectLevelVcsManager;
import com.intellij.openapi.vcs.VcsDirectoryMapping;
import com.intellij.openapi.vcs.impl.ProjectLevelVcsManagerImpl;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SVNDisconnectAction extends AnAction{

    @Override
    public void actionPerformed(AnActionEvent e) {
        // The project comes from the event's data context and may be null. The base directory is
        // only looked up when a project exists, so a missing project and a missing base directory
        // both end in the error dialog below.
        Project project = e.getData(PlatformDataKeys.PROJECT);
        VirtualFile baseDir = project!=null?project.getBaseDir(): null;
        if(baseDir == null){
            Messages.showErrorDialog(project, SVNDisconnectBundle.message("error.project.detect.baseDir.message.text"), SVNDisconnectBundle.message("error.message.title"));
            return;
        }
        // Only a YES answer starts the work; any other answer falls out of the switch and nothing
        // changes.
        int answer = Messages.showYesNoDialog(project, SVNDisconnectBundle.message("perform.svn.disconnect.action.message.text"),
                SVNDisconnectBundle.message("confirm.message.title"),  Messages.getQuestionIcon());
        switch(answer){
            case Messages.YES:
                // canBeCancelled is false, so once started the unregistering and deletion run to
                // the end.
                ProgressManager.getInstance().run(new CleanTask(project, SVNDisconnectBundle.message("perform.svn.disconnect.task.message"), false, baseDir));
        }

    }


    /*
    * hide action when subversion vcs is not active
    */
    @Override
    public void update(AnActionEvent e) {
        // Without a project the action is hidden, since there is no VCS state to check.
        Project project = e.getData(PlatformDataKeys.PROJECT);
        if (project != null) {
            e.getPresentation().setVisible(isSubversionEnable(project));
        }
        else {
            e.getPresentation().setVisible(false);
        }
        super.update(e);
    }

    /**
     * Post-order walk: every child is cleaned before the .svn directly inside rootDir is looked
     * for, so working copies at any depth are handled. For base/src/.svn and base/.svn, base/src
     * is processed first, then base/.svn is deleted. The path is refreshed in the virtual file
     * system before the lookup, and a plain file named .svn is kept because of the isDirectory
     * check.
     */
    private void performClean(VirtualFile rootDir){
        for(VirtualFile child: rootDir.getChildren()){
            performClean(child);
        }
        VirtualFile virtualSvnFolder = LocalFileSystem.getInstance().refreshAndFindFileByPath(rootDir.getPath()+ File.separator+".svn");
        if(virtualSvnFolder != null && virtualSvnFolder.isDirectory()){
            File svnFolder = new File(virtualSvnFolder.getPath());
            FileUtil.delete(svnFolder);
        }
    }

    /**
     * @return true if the svn vcs is active for the project.
     */
    private boolean isSubversionEnable(@NotNull Project project){
        return   ProjectLevelVcsManager.getInstance(project).checkVcsIsActive("svn");
    }


    /**
     * Does nothing if no VCS named svn is known. The cast expects the manager to be the
     * implementation class, which provides the mapping and unregister calls used here.
     */
    private void unregisterSubversionVcs(@NotNull Project project){
        final ProjectLevelVcsManagerImpl projectLevelVcsManager = (ProjectLevelVcsManagerImpl) ProjectLevelVcsManager.getInstance(project);
        final AbstractVcs svnVcs = projectLevelVcsManager.findVcsByName("svn");
        if(svnVcs == null){
            return;
        }
        // Removing the mappings and unregistering are posted to the application's event thread.
        // They run after this method returns and are not ordered against the deletion that the
        // caller starts next.
        ApplicationManager.getApplication().invokeLater(new Runnable()
                                                        {
                                                            public void run()
                                                            {
                                                                for(VcsDirectoryMapping map: projectLevelVcsManager.getDirectoryMappings(svnVcs)){
                                                                    projectLevelVcsManager.removeDirectoryMapping(map);
                                                                }
                                                                projectLevelVcsManager.unregisterVcs(svnVcs);
                                                            }
                                                        }
        );
    }

    private class CleanTask extends Task.Backgroundable{
        private VirtualFile baseDir;
        private Project project;
        private CleanTask(@Nullable Project project, @NotNull String title, boolean canBeCancelled, VirtualFile baseDir) {
            super(project, title, canBeCancelled);
            this.baseDir = baseDir;
            this.project = project;
        }

        /**
         * Called by the platform after run finishes without an exception.
         */
        public void onSuccess(){
            Messages.showMessageDialog(SVNDisconnectBundle.message("success.message.text"), SVNDisconnectBundle.message("success.message.title"), Messages.getInformationIcon());
        }

        public void run(@NotNull ProgressIndicator progressIndicator) {
            progressIndicator.setIndeterminate(true);
            // svn is only unregistered while still active, but the .svn folders are deleted either
            // way.
            if(isSubversionEnable(project)){
                unregisterSubversionVcs(project);
            }
            performClean(baseDir);
        }
    }
}
