/*
 * Feeds a friend: when a server player uses a food item on another server player, the friend eats
 * it, and the feeder's fed count and the friend's eaten count are saved. The constructor hooks
 * payload registration onto the mod bus, and command registration and the interact handler onto
 * the game bus. The static switch and cooldown are shared by the handler and the two setters, and
 * each change is pushed to all clients through syncConfig.
 */
package th.in.tamkungz.letyourfriendeating;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import th.in.tamkungz.letyourfriendeating.command.FeedCommand;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;
import th.in.tamkungz.letyourfriendeating.network.NetworkSetup;

/**
 * Holds the FeedFriend settings and feeds a friend that a player uses food on.
 */
@Mod("letyourfriendeating")
public class LetYourFriendEating {

    /**
     * Read on every interact and changed only by toggleFeedFriendEnabled.
     */
    private static boolean enabled = true;
    /**
     * Minimum gap in milliseconds between two feeds by the same feeder, measured in wall-clock
     * time rather than ticks.
     */
    private static int cooldownMs = 1000;
    // Each feeder's last feed time (ms)
    private static final Map<UUID, Long> lastFeed = new HashMap<>();

    /**
     * NeoForge builds the mod with its mod bus, which takes payload registration; commands and
     * interactions go on NeoForge.EVENT_BUS instead.
     */
    public LetYourFriendEating(IEventBus modBus) {
        modBus.addListener(NetworkSetup::register);
        NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class,
            event -> event.getDispatcher().register(FeedCommand.register()));
        NeoForge.EVENT_BUS.addListener(LetYourFriendEating::onEntityInteract);
    }

    /**
     * Returns the new state after pushing it to clients, so true becomes false and every client
     * then holds enabled=false.
     */
    public static boolean toggleFeedFriendEnabled() {
        enabled = !enabled;
        syncConfig();
        return enabled;
    }

    /**
     * Stores the value as given and pushes it to clients; it takes effect on the next interact.
     */
    public static void setFeedCooldownGlobal(int ms) {
        cooldownMs = ms;
        syncConfig();
    }

    // Every client keeps a copy of the settings
    private static void syncConfig() {
        PacketDistributor.sendToAllPlayers(new NetworkSetup.ConfigSyncPayload(enabled, cooldownMs));
    }

    /**
     * Acts only when all of these hold: the feature is on, the held item has food properties, both
     * sides are server players, and the feeder's gap since the last feed reaches the cooldown. A
     * feeder with no entry counts from 0, so an int cooldown never blocks a first feed. With a
     * 1000 ms cooldown, a feed at 5000 followed by a try at 5600 gives 600 < 1000, so nothing
     * happens and the event goes on uncancelled; a try at 6000 passes.
     */
    private static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        var food = event.getItemStack().getFoodProperties(event.getEntity());
        long now = System.currentTimeMillis();
        if (enabled && food != null
            && event.getEntity() instanceof ServerPlayer feeder
            && event.getTarget() instanceof ServerPlayer friend
            && now - lastFeed.getOrDefault(feeder.getUUID(), 0L) >= cooldownMs) {
            // The food comes from the feeder's held stack, not from anything the friend holds.
            friend.eat(friend.level(), event.getItemStack(), food);
            FeedStatsSavedData data = FeedStatsSavedData.get(feeder.level());
            data.incrementFedCount(feeder.getUUID());
            data.incrementEatenCount(friend.getUUID());
            // The time is stamped only after a successful feed, so blocked or non-food clicks
            // never restart the cooldown. The cooldown is kept per feeder, so it also blocks
            // feeding a different friend.
            lastFeed.put(feeder.getUUID(), now);
            // The item is eaten by the friend, not used the usual way
            event.setCanceled(true);
        }
    }
}
