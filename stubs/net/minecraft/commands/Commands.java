// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class Commands {
    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }
    /**
     * Minecraft returns a RequiredArgumentBuilder here.
     */
    public static LiteralArgumentBuilder<CommandSourceStack> argument(String name, ArgumentType<?> type) { return new LiteralArgumentBuilder<>(name, type); }
}
