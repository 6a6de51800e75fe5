package unnamed;

/**
 * A screen that hosts workspace widgets and can pick a photo for them (the Launcher).
 */
public interface LauncherHost {
    void pickPhoto(LauncherCallback callback);
}
