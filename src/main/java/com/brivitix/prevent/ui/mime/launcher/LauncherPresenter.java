package com.brivitix.prevent.ui.mime.launcher;

/**
 * No permission is needed at start (each shield asks for its own).
 */
public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    /**
     * Goes straight to the main screen; the launcher makes no permission request.
     */
    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
