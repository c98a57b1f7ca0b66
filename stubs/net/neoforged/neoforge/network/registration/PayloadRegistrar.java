// NeoForge stand-in: delivers each payload to the one client here through its codec.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> DELIVERIES = new HashMap<>();
    public interface IPayloadContext { void enqueueWork(Runnable task); }
    public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        DELIVERIES.put(type, payload -> {
            ByteBuf buffer = Unpooled.buffer();
            codec.encode(buffer, (T) payload);
            // enqueueWork runs the task at once here; NeoForge defers it to the main thread.
            handler.accept(codec.decode(buffer), Runnable::run);
        });
    }
}
