// Stand-in for Minecraft's window, as it runs once Fabric's Mixin has woven WindowMixin into it.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

import java.lang.reflect.Method;

import evrelia.mods.fullscreentweaks.mixins.WindowMixin;
import evrelia.mods.fullscreentweaks.window.GlfwWindowController;
import evrelia.mods.fullscreentweaks.window.StartupWindowController;

public class class_1041 {
    private boolean field_5191;
    public final long field_5187;

    public class_1041(class_543 settings) throws Exception {
        Method select = WindowMixin.class.getDeclaredMethod("fullscreenTweaks$selectLoadingWindowMode", class_543.class);
        select.setAccessible(true);
        field_5191 = ((class_543) select.invoke(null, settings)).comp_3498();
        glfwInit();
        GlfwWindowController.resetAndConfigureInitialWindowHints();
        // This stub creates the window without a client API, unlike Minecraft, which gives its
        // window an OpenGL context.
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        // The size is fixed here, where Minecraft takes it from the window settings.
        field_5187 = glfwCreateWindow(854, 480, "class_1041", 0, 0);
        method_4479();
        StartupWindowController.reapplyLoadingState(this);
        GlfwWindowController.apply(field_5187, field_5191);
    }

    private void method_4479() {
        GlfwWindowController.prepareModeChange(field_5187, field_5191);
        glfwSetWindowMonitor(field_5187, field_5191 ? glfwGetPrimaryMonitor() : 0, 0, 0, 854, 480, GLFW_DONT_CARE);
        StartupWindowController.reapplyLoadingState(this);
        GlfwWindowController.apply(field_5187, field_5191);
    }

    public void method_4500() {
        field_5191 = !field_5191;
        method_4479();
    }

    public static void main(String[] args) throws Exception {
        long handle = new class_1041(new class_543(Boolean.parseBoolean(args[0]))).field_5187;
        System.out.println("fullscreen " + (glfwGetWindowMonitor(handle) != 0)
                + ", auto-iconify " + glfwGetWindowAttrib(handle, GLFW_AUTO_ICONIFY));
    }
}
