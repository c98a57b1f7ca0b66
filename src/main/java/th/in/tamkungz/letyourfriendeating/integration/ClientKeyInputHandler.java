/*
 * Opens the mod's config screen on the client when the key mapping from KeybindHandler is pressed.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "letyourfriendeating")
public class ClientKeyInputHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // The null check skips key events that arrive before registration sets the field.
        // consumeClick takes one queued press, so each press opens the screen once.
        if (KeybindHandler.openConfigKey != null && KeybindHandler.openConfigKey.consumeClick()) {
            Minecraft mc = Minecraft.getInstance();
            mc.gui.setScreen(ModConfigScreen.create(mc.gui.screen()));
        }
    }
}
