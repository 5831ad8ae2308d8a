/*
 * Calls the mixin's private screen-close handler directly on a mapping whose declared fields are
 * set by reflection. toggle() must run before restore() so the handler sees set fields. restore()
 * hands the handler a fresh callback and reads back the Boolean it left there.
 */
package io.github.ralrabex.togglekeyfix.mixin;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Does Fabric's part for the woven class_4666.
public class ToggleKeyMappingMixinTest {

    private ToggleKeyMappingMixin toggle(int key, boolean needsToggle) throws Exception {
        var mapping = new ToggleKeyMappingMixin("key.toggle", key, null);
        for (var field : mapping.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            // Every boolean field becomes true and every other declared field becomes a supplier
            // returning needsToggle; a field of any other type makes set throw.
            field.set(mapping, field.getType() == boolean.class ? true : (BooleanSupplier) () -> needsToggle);
        }
        return mapping;
    }

    private boolean restore(ToggleKeyMappingMixin mapping) throws Exception {
        var cir = new CallbackInfoReturnable<Boolean>("method_73364", true);
        // The handler is looked up by exact parameter type, so it must take CallbackInfoReturnable
        // itself.
        var handler = mapping.getClass().getDeclaredMethod("shouldRestoreStateOnScreenClosed", cir.getClass());
        handler.setAccessible(true);
        handler.invoke(mapping, cir);
        return cir.getReturnValue();
    }

    @Test
    public void restoresToggleOnceUnlessOnAttackOrUseOrHeld() throws Exception {
        var mapping = toggle(2, true);
        assertTrue(restore(mapping));
        // A second call on the same mapping gives false, so the state is restored only once.
        assertFalse(restore(mapping));
        // Codes 0 and 1 match the stub attack and use mappings.
        assertFalse(restore(toggle(0, true)));
        assertFalse(restore(toggle(1, true)));
        assertFalse(restore(toggle(2, false)));
    }

    @Test
    public void compareToOrdersMappings() throws Exception {
        // In the stubs, the use mapping is named key.1 from code 1, so the mapping built from code
        // 2 must sort after it.
        assertTrue(((Comparable) toggle(2, true)).compareTo(net.minecraft.class_310.method_1551().field_1690.field_1904) > 0);
    }
}
