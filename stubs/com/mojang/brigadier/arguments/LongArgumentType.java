// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class LongArgumentType {
    public static ArgumentType<Long> longArg(long min) {
        return word -> {
            long value = Long.parseLong(word);
            // Brigadier throws CommandSyntaxException here, not IllegalArgumentException.
            if (value < min) throw new IllegalArgumentException("Long must not be less than " + min + ", found " + value);
            return value;
        };
    }
    public static long getLong(CommandContext<?> context, String name) { return context.getArgument(name, Long.class); }
}
