/*
 * Hooks the constructor of class_1041 and its method_4479 so that window creation and mode changes
 * go through StartupWindowController and GlfwWindowController. During construction the display
 * data is rewritten so the window always starts windowed, and the default GLFW hint call is
 * replaced by the controller's own hint setup. After construction, and again after every
 * method_4479 call, the loading state and the window policy are reapplied. Before each method_4479
 * call the controller is told the handle and the current field_5191 flag.
 */
package evrelia.mods.fullscreentweaks.mixins;

import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_543;

import evrelia.mods.fullscreentweaks.window.GlfwWindowController;
import evrelia.mods.fullscreentweaks.window.StartupWindowController;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_1041.class, priority = 900)
public class WindowMixin {

    @Shadow private boolean field_5191;
    @Shadow @Final private long field_5187;

    @ModifyVariable(method = "<init>", at = @At("HEAD"), argsOnly = true)
    private static class_543 fullscreenTweaks$selectLoadingWindowMode(class_543 displayData) {
        boolean gameFullscreen = displayData.comp_3498();
        class_310 minecraft = class_310.method_1551();

        // Fullscreen counts as wanted if either the incoming display data or the option read
        // through field_1690 asks for it.
        gameFullscreen = (gameFullscreen || minecraft.field_1690.method_42447().method_41753());

        StartupWindowController.prepareLoading(gameFullscreen);
        // The loading window is always created windowed.
        boolean loadingFullscreen = false;
        // When gameFullscreen is true, a copy built by method_66513(false) is returned. When it is
        // false, both flags match and the original object passes through unchanged.
        return loadingFullscreen == gameFullscreen ? displayData : displayData.method_66513(loadingFullscreen);
    }

    /**
     * With require = 0 the mixin still applies if this call is not found. In that case the
     * controller's initial hints are simply not set here.
     */
    @Redirect(method = "<init>", at = @At(value = "INVOKE", target = "Lorg/lwjgl/glfw/GLFW;glfwDefaultWindowHints()V", remap = false), require = 0)
    private void fullscreenTweaks$configureInitialGlfwHints() {
        GlfwWindowController.resetAndConfigureInitialWindowHints();
    }

    @Inject(method = "<init>", at = @At("RETURN"))
    private void fullscreenTweaks$applySettingsAfterCreate(CallbackInfo ci) {
        // The loading state is restored before the policy runs, so the policy's settings are the
        // last ones applied.
        StartupWindowController.reapplyLoadingState((class_1041) (Object) this);
        fullscreenTweaks$applyWindowPolicy();
    }

    @Inject(method = "method_4479", at = @At("HEAD"))
    private void fullscreenTweaks$prepareForModeChange(CallbackInfo ci) {
        // This runs before method_4479 changes anything, and field_5191 already holds the mode
        // that is about to be applied.
        GlfwWindowController.prepareModeChange(fullscreenTweaks$windowHandle(), field_5191);
    }

    @Inject(method = "method_4479", at = @At("RETURN"))
    private void fullscreenTweaks$applySettingsAfterModeChange(CallbackInfo ci) {
        StartupWindowController.reapplyLoadingState((class_1041) (Object) this);
        fullscreenTweaks$applyWindowPolicy();
    }

    @Unique
    private void fullscreenTweaks$applyWindowPolicy() {
        GlfwWindowController.apply(fullscreenTweaks$windowHandle(), field_5191);
    }

    @Unique
    private long fullscreenTweaks$windowHandle() {
        return field_5187;
    }
}
