// Minecraft stand-in.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_F8 = 297;
    /**
     * Only KEYSYM here; Minecraft's enum also has SCANCODE and MOUSE.
     */
    public enum Type { KEYSYM }
}
