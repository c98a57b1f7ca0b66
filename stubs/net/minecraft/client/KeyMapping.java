// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int keyCode;
    private int clicks;
    /**
     * Ignores name and category; unlike Minecraft's constructor, it does not add itself to ALL.
     */
    public KeyMapping(String name, com.mojang.blaze3d.platform.InputConstants.Type type, int keyCode, Category category) { this.keyCode = keyCode; }
    public static void click(int keyCode) {
        for (KeyMapping mapping : ALL) if (mapping.keyCode == keyCode) mapping.clicks++;
    }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}
