// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;

public class PlayerInteractEvent {
    /**
     * NeoForge's event also carries the hand and level.
     */
    public static class EntityInteract extends Event implements ICancellableEvent {
        private final Player player;
        private final ItemStack stack;
        private final Entity target;
        public EntityInteract(Player player, ItemStack stack, Entity target) { this.player = player; this.stack = stack; this.target = target; }
        public Player getEntity() { return player; }
        public ItemStack getItemStack() { return stack; }
        public Entity getTarget() { return target; }
    }
}
