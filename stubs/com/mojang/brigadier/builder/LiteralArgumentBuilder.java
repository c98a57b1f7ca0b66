// Brigadier stand-in: a command node, a literal word or, with a type, an argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.*;
import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;
    public LiteralArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name, null); }
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    // Walks the words from this node, keeping each argument's value under its name.
    public int execute(String input, S source) throws Exception {
        LiteralArgumentBuilder<S> node = this;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            // Takes the first permitted child in insertion order, so an argument child listed
            // before a matching literal wins; Brigadier prefers a matching literal over arguments.
            node = node.children.stream().filter(c -> c.requirement.test(source) && (c.type != null || c.name.equals(word)))
                .findFirst().orElse(new LiteralArgumentBuilder<>(word, null));
            if (node.type != null) arguments.put(node.name, node.type.parse(word));
        }
        if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command");
        return node.command.run(new com.mojang.brigadier.context.CommandContext<>(source, arguments));
    }
}
