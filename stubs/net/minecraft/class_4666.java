// Stand-in for Minecraft's ToggleKeyMapping.
package net.minecraft;

public class class_4666 extends class_304 {
    /**
     * Has no toggle supplier.
     */
    public class_4666(String name, int code, class_11900 category) {
        super(name, code, category);
    }
}
