// Minecraft stand-in: prints each screen that opens.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    public static Minecraft getInstance() { return INSTANCE; }
    public static class Gui {
        private Screen screen;
        public Screen screen() { return screen; }
        /**
         * Prints instead of drawing; Minecraft's setScreen also calls removed() and init on the
         * screens.
         */
        public void setScreen(Screen screen) {
            this.screen = screen;
            System.out.println("[screen] " + (screen == null ? "closed" : screen.title.getString()));
        }
    }
}
