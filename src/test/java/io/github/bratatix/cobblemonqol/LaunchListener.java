package io.github.bratatix.cobblemonqol;

import net.fabricmc.loader.Loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Launches the mod through the loader stand-in before JUnit reads the test classes, which would load
 * the mixins' targets too early.
 */
public class LaunchListener implements LauncherSessionListener {

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Loader.launch();
        } catch (Exception e) {
            // The listener method cannot throw checked exceptions, so a failed launch is rethrown
            // unchecked and stops the run.
            throw new IllegalStateException(e);
        }
    }
}
