/*
 * Defines one server-to-client payload that carries the feature switch and the cooldown. Its
 * registered handler passes the received values to LetYourFriendEatingConfig.setServerConfig on
 * the client. Sending and receiving both use STREAM_CODEC, so the field layout is the same on both
 * ends.
 */
package th.in.tamkungz.letyourfriendeating.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class NetworkSetup {

    // Custom payload สำหรับ sync config จาก server → client
    public static final CustomPacketPayload.Type<ConfigSyncPayload> CONFIG_SYNC_TYPE =
        new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("letyourfriendeating", "config_sync"));

    public record ConfigSyncPayload(boolean enabled, int cooldown) implements CustomPacketPayload {

        /**
         * Writes enabled as a boolean and then cooldown as an int, and reads them back in that
         * order into the record constructor. Both sides must keep this order.
         */
        public static final StreamCodec<ByteBuf, ConfigSyncPayload> STREAM_CODEC =
            StreamCodec.composite(
                ByteBufCodecs.BOOL, ConfigSyncPayload::enabled,
                ByteBufCodecs.INT, ConfigSyncPayload::cooldown,
                ConfigSyncPayload::new
            );

        @Override
        public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
            return CONFIG_SYNC_TYPE;
        }
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");

        registrar.playToClient(
            CONFIG_SYNC_TYPE,
            ConfigSyncPayload.STREAM_CODEC,
            (payload, context) -> {
                // The config write goes through enqueueWork, which schedules it on the game's main
                // thread instead of applying it inside the handler.
                context.enqueueWork(() -> {
                    LetYourFriendEatingConfig.setServerConfig(payload.enabled(), payload.cooldown());
                });
            }
        );
    }
}
