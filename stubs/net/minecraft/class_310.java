// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    /**
     * Built at class load.
     */
    private static final class_310 INSTANCE = new class_310();
    public final class_315 field_1690 = new class_315();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
