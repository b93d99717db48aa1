/*
 * Keeps the fullscreen mode that the game asked for while its window is created windowed, and
 * gives it to the new window once. Later mode changes, the player's, are never forced back.
 */
package evrelia.mods.fullscreentweaks.window;

import net.minecraft.class_1041;

public final class StartupWindowController {

    private static boolean pendingFullscreen;

    public static void prepareLoading(boolean gameFullscreen) {
        pendingFullscreen = gameFullscreen;
    }

    public static void reapplyLoadingState(class_1041 window) {
        if (pendingFullscreen) {
            // Cleared first: the toggle runs method_4479, whose RETURN hook calls this again.
            pendingFullscreen = false;
            window.method_4500();
        }
    }
}
