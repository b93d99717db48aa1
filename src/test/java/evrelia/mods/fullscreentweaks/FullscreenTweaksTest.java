/*
 * Runs five cases, each setting the shared client's fullscreen option, building a window from
 * settings, toggling it some times, then asserting its final fullscreen state and that
 * auto-iconify is off exactly when fullscreen.
 */
package evrelia.mods.fullscreentweaks;

import static org.junit.Assert.assertEquals;
import static org.lwjgl.glfw.GLFW.*;

import net.minecraft.*;
import org.junit.Test;

public class FullscreenTweaksTest {

    @Test
    public void windowTakesAskedModeOnceAndKeepsPolicy() throws Exception {
        // settings fullscreen, option on, toggles, ends fullscreen
        for (int[] c : new int[][] {{1, 0, 0, 1}, {0, 1, 0, 1}, {0, 1, 1, 0}, {0, 1, 2, 1}, {0, 0, 0, 0}}) {
            class_310.method_1551().field_1690 = new class_315(new class_7172<>(c[1] == 1));
            class_1041 window = new class_1041(new class_543(c[0] == 1));
            for (int i = 0; i < c[2]; i++) {
                window.method_4500();
            }
            // GLFW gives a window a monitor only while it is fullscreen.
            assertEquals(c[3] == 1, glfwGetWindowMonitor(window.field_5187) != 0);
            assertEquals(c[3] == 1 ? GLFW_FALSE : GLFW_TRUE, glfwGetWindowAttrib(window.field_5187, GLFW_AUTO_ICONIFY));
        }
    }
}
