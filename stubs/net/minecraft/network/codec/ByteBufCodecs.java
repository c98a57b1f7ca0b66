// Minecraft stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Boolean> BOOL = new StreamCodec<>(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    public static final StreamCodec<ByteBuf, Integer> INT = new StreamCodec<>(ByteBuf::writeInt, ByteBuf::readInt);
}
