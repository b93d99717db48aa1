// Stand-in for Minecraft's window settings.
package net.minecraft;

public record class_543(boolean comp_3498) {
    public class_543 method_66513(boolean fullscreen) {
        return new class_543(fullscreen);
    }
}
