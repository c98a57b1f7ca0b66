// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {
    public CommandDispatcher() { super("", null); }
    /**
     * Returns nothing here; Brigadier's register builds the node and returns it.
     */
    public void register(LiteralArgumentBuilder<S> command) { then(command); }
}
