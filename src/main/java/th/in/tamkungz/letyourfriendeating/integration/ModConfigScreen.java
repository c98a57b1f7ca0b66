/*
 * Builds a screen whose title reports the client's synced on/off state and cooldown. Closing it
 * returns to the screen it was opened over.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

/**
 * Shows the synced settings. Closing it goes back to the screen it was opened from.
 */
public class ModConfigScreen extends Screen {

    private final Screen parent;

    /**
     * The title is fixed at construction, so a sync that arrives while the screen is open shows
     * only after reopening it.
     */
    private ModConfigScreen(Screen parent) {
        super(Component.literal("FeedFriend: " + (LetYourFriendEatingConfig.enabled ? "enabled" : "disabled")
            + ", cooldown " + LetYourFriendEatingConfig.cooldown + " ms"));
        this.parent = parent;
    }

    public static Screen create(Screen parent) {
        return new ModConfigScreen(parent);
    }

    @Override
    public void onClose() {
        minecraft.gui.setScreen(parent);
    }
}
