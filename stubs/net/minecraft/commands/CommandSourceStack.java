// Minecraft stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;

public record CommandSourceStack(MinecraftServer getServer, ServerPlayer getPlayer) {
    public boolean isPlayer() { return getPlayer != null; }
    public net.minecraft.world.level.Level getLevel() { return ServerLevel.OVERWORLD; }
    public String getTextName() { return isPlayer() ? getPlayer.getName().getString() : "Server"; }
    public ServerPlayer getPlayerOrException() {
        // Minecraft throws CommandSyntaxException here.
        if (!isPlayer()) throw new IllegalStateException("A player is required to run this command here");
        return getPlayer;
    }
    /**
     * Ignores broadcast; Minecraft also tells other operators when it is true.
     */
    public void sendSuccess(java.util.function.Supplier<Component> message, boolean broadcast) {
        if (isPlayer()) getPlayer.sendSystemMessage(message.get());
        else System.out.println(message.get().getString());
    }
}
