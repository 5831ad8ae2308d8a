// Stand-in for Minecraft's Options.
package net.minecraft;

public class class_315 {
    /**
     * Minecraft binds these to mouse buttons.
     */
    public final class_304 field_1886 = new class_304("key.attack", 0, null);
    public final class_304 field_1904 = new class_304("key.use", 1, null);
}
