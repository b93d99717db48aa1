/*
 * Keeps a fullscreen window from iconifying when it loses focus (GLFW_AUTO_ICONIFY), also while
 * it switches to fullscreen; a windowed one keeps GLFW's default. New windows start with it off.
 */
package evrelia.mods.fullscreentweaks.window;

import static org.lwjgl.glfw.GLFW.*;

public final class GlfwWindowController {

    public static void resetAndConfigureInitialWindowHints() {
        glfwDefaultWindowHints();
        glfwWindowHint(GLFW_AUTO_ICONIFY, GLFW_FALSE);
    }

    public static void prepareModeChange(long handle, boolean fullscreen) {
        if (fullscreen) {
            glfwSetWindowAttrib(handle, GLFW_AUTO_ICONIFY, GLFW_FALSE);
        }
    }

    public static void apply(long handle, boolean fullscreen) {
        glfwSetWindowAttrib(handle, GLFW_AUTO_ICONIFY, fullscreen ? GLFW_FALSE : GLFW_TRUE);
    }
}
