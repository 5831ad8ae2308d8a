/*
 * Mixes into class_4666 with Sponge Mixin and replaces the result of method_73364 from its head,
 * so a key whose field_1655 matches either of two option bindings always yields false. The
 * shadowed fields give access to the target's private state, and field_62108 is cleared on every
 * call, so its stored flag is used up once.
 */
package io.github.ralrabex.togglekeyfix.mixin;

import java.util.function.BooleanSupplier;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_4666;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4666.class)
public class ToggleKeyMappingMixin extends class_304 {

    @Shadow
    @Final
    private boolean field_62926;

    @Shadow
    private boolean field_62108;

    @Shadow
    @Final
    private BooleanSupplier field_21334;

    public ToggleKeyMappingMixin(String name, int code, class_304.class_11900 category) {
        super(name, code, category);
    }

    // Replaces the original check so toggle keys bound to the attack or use buttons are never restored after a screen closes
    @Inject(
            at = @At("HEAD"),
            method = "method_73364",
            cancellable = true
    )
    private void shouldRestoreStateOnScreenClosed(CallbackInfoReturnable<Boolean> cir) {
        cir.cancel();
        // The conditions short-circuit with field_62108 last, but it is reset on the next line
        // either way; with all four true the first call returns true and a second returns false.
        boolean restore = this.field_62926 && this.field_21334.getAsBoolean() && isNotAttackDestroyOrUsePlace(this.field_1655) && this.field_62108;
        this.field_62108 = false;
        cir.setReturnValue(restore);
    }

    @Unique
    private boolean isNotAttackDestroyOrUsePlace(class_3675.class_306 key) {
        // Both checks fetch the client options afresh, and the result is true only when the key's
        // method_1441 value equals neither binding's method_1428 value.
        return !class_310.method_1551().field_1690.field_1886.method_1428().equals(key.method_1441()) && !class_310.method_1551().field_1690.field_1904.method_1428().equals(key.method_1441());
    }

    /**
     * Ordering is delegated unchanged to the superclass method_1430.
     */
    public int compareTo(class_304 other) {
        return super.method_1430(other);
    }
}
