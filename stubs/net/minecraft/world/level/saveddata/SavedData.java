// Minecraft stand-in; nothing is saved to disk.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
    public void setDirty() {}
}
