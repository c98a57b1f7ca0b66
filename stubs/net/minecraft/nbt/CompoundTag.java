// Minecraft stand-in.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import java.util.*;

public class CompoundTag implements Tag {
    public static final Codec<CompoundTag> CODEC = new Codec<>(tag -> (CompoundTag) tag, tag -> tag);
    private final Map<String, Object> values = new HashMap<>();
    public void putLong(String key, long value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void put(String key, Tag value) { values.put(key, value); }
    public Optional<Long> getLong(String key) { return get(key, Long.class); }
    public Optional<Integer> getInt(String key) { return get(key, Integer.class); }
    public Optional<ListTag> getList(String key) { return get(key, ListTag.class); }
    /**
     * Exact type only: putInt then getLong gives empty; Minecraft converts numeric tags.
     */
    private <T> Optional<T> get(String key, Class<T> type) { return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast); }
}
