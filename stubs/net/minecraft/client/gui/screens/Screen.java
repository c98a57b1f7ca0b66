// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    /**
     * Set on construction here; Minecraft sets it in init.
     */
    protected final Minecraft minecraft = Minecraft.getInstance();
    protected Screen(Component title) { this.title = title; }
    public void onClose() { minecraft.gui.setScreen(null); }
}
