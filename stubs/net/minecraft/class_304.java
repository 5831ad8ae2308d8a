// Stand-in for Minecraft's KeyMapping.
package net.minecraft;

public class class_304 implements Comparable<class_304> {
    protected class_3675.class_306 field_1655;

    /**
     * Name and category are dropped; Minecraft's KeyMapping keeps both.
     */
    public class_304(String name, int code, class_11900 category) {
        this.field_1655 = new class_3675.class_306("key." + code);
    }

    public String method_1428() {
        return this.field_1655.method_1441();
    }

    public int method_1430(class_304 other) {
        return this.method_1428().compareTo(other.method_1428());
    }

    public int compareTo(class_304 other) {
        return this.method_1430(other);
    }

    public record class_11900() {
    }
}
