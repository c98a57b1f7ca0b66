// Minecraft stand-in.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Map<Object, SavedData> loaded = new HashMap<>();
    /**
     * Never reads saved files; Minecraft decodes them first.
     */
    public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) { return (T) loaded.computeIfAbsent(type.id(), id -> type.constructor().get()); }
}
