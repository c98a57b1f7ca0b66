/*
 * Keeps per-player counts of feeding others and being fed, stored as world saved data. get returns
 * the instance held by the level's data storage. The increment methods change it and mark it dirty
 * so the storage writes it. load and save convert between the map and a "Stats" list tag in
 * matching layouts.
 */
package th.in.tamkungz.letyourfriendeating.data;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class FeedStatsSavedData extends SavedData {

    private static final String DATA_NAME = "letyourfriendeating_stats";
    /**
     * Adapts the tag-based load and save to the Codec that SavedDataType needs, saving into a
     * fresh tag each time.
     */
    private static final Codec<FeedStatsSavedData> CODEC =
        CompoundTag.CODEC.xmap(FeedStatsSavedData::load, data -> data.save(new CompoundTag()));
    private final Map<UUID, PlayerStats> statsMap = new HashMap<>();

    public static class PlayerStats {
        public int fedCount = 0;
        public int eatenCount = 0;
    }

    /**
     * Loads the stored data, or creates an empty instance through the no-arg constructor when none
     * exists.
     */
    public static FeedStatsSavedData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(
            new SavedDataType<>(
                Identifier.fromNamespaceAndPath("letyourfriendeating", DATA_NAME),
                FeedStatsSavedData::new,
                CODEC,
                DataFixTypes.LEVEL
            )
        );
    }

    public void incrementFedCount(UUID feederId) {
        statsMap.computeIfAbsent(feederId, k -> new PlayerStats()).fedCount++;
        // Without setDirty the storage treats the data as unchanged and does not write the new
        // count.
        setDirty();
    }

    public void incrementEatenCount(UUID targetId) {
        statsMap.computeIfAbsent(targetId, k -> new PlayerStats()).eatenCount++;
        setDirty();
    }

    public PlayerStats getStats(UUID playerId) {
        // A known player gets the live stored object. An unknown player gets a detached zeroed
        // object, and changes to it are lost.
        return statsMap.getOrDefault(playerId, new PlayerStats());
    }

    public static FeedStatsSavedData load(CompoundTag tag) {
        FeedStatsSavedData data = new FeedStatsSavedData();
        // A tag without a "Stats" list loads as empty data.
        ListTag list = tag.getList("Stats").orElse(new ListTag());
        for (Tag t : list) {
            CompoundTag entry = (CompoundTag) t;
            long most = entry.getLong("UUIDMost").orElse(0L);
            long least = entry.getLong("UUIDLeast").orElse(0L);

            // An entry is kept only when both UUID halves are nonzero, so most 5 with least 0 is
            // dropped. Missing counters default to 0.
            if (most != 0 && least != 0) {
                UUID uuid = new UUID(most, least);
                PlayerStats stats = new PlayerStats();
                stats.fedCount = entry.getInt("Fed").orElse(0);
                stats.eatenCount = entry.getInt("Eaten").orElse(0);
                data.statsMap.put(uuid, stats);
            }
        }
        return data;
    }

    public CompoundTag save(CompoundTag tag) {
        ListTag list = new ListTag();
        statsMap.forEach((uuid, stats) -> {
            CompoundTag entry = new CompoundTag();
            entry.putLong("UUIDMost", uuid.getMostSignificantBits());
            entry.putLong("UUIDLeast", uuid.getLeastSignificantBits());
            entry.putInt("Fed", stats.fedCount);
            entry.putInt("Eaten", stats.eatenCount);
            list.add(entry);
        });
        tag.put("Stats", list);
        return tag;
    }
}
