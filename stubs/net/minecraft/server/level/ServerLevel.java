// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends net.minecraft.world.level.Level {
    /**
     * Minecraft's Level.OVERWORLD is a key, not a level.
     */
    public static final ServerLevel OVERWORLD = new ServerLevel();
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    public DimensionDataStorage getDataStorage() { return dataStorage; }
}
