// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer.NameAndId;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    private final String name;
    /**
     * Minecraft starts food at 20, not 10.
     */
    public int food = 10;
    public ServerPlayer(String name) { this.name = name; }
    public Component getName() { return Component.literal(name); }
    /**
     * From the name here, not the game profile.
     */
    public UUID getUUID() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public NameAndId nameAndId() { return new NameAndId(name); }
    public ServerLevel level() { return ServerLevel.OVERWORLD; }
    public void sendSystemMessage(Component message) { System.out.println("[to " + name + "] " + message.getString()); }
    public void eat(net.minecraft.world.level.Level level, ItemStack stack, net.minecraft.world.food.FoodProperties food) {
        this.food = Math.min(20, this.food + food.nutrition());
        stack.shrink(1);
    }
}
