// Stand-in for Minecraft's InputConstants.
package net.minecraft;

public class class_3675 {
    /**
     * Holds only a name.
     */
    public record class_306(String method_1441) {
    }
}
