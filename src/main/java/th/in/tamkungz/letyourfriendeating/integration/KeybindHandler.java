/*
 * Registers a client-only key mapping that defaults to F8, listed under the mod's own category.
 * The mapping is stored in a static field that ClientKeyInputHandler polls.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

/**
 * Keybind handler - registers the config screen keybinding
 */
@EventBusSubscriber(modid = "letyourfriendeating", value = Dist.CLIENT)
public class KeybindHandler {

    public static final Identifier CATEGORY_ID =
        Identifier.fromNamespaceAndPath("letyourfriendeating", "letyourfriendeating");

    /**
     * Static initialization completes before register runs, so this category already exists when
     * the mapping uses it.
     */
    public static final KeyMapping.Category CATEGORY =
        KeyMapping.Category.register(CATEGORY_ID);

    // Opens the config screen
    public static KeyMapping openConfigKey;

    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent event) {
        // openConfigKey stays null until this event fires. The translation key supplies the name
        // shown in the controls menu.
        openConfigKey = new KeyMapping(
            "key.letyourfriendeating.open_config",
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_F8,
            CATEGORY
        );
        event.register(openConfigKey);
    }
}
