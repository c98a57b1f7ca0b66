// Minecraft stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static ArgumentType<String> player() { return word -> word; }
    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) {
        return context.getSource().getServer().getPlayerList().getPlayerByName(context.getArgument(name, String.class));
    }
}
