// Stand-in for Brigadier's argument builders and tree nodes, Command, ArgumentType and CommandContext.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;

public class ArgumentBuilder<S> {
    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }

    public interface ArgumentType<T> { T parse(String token) throws CommandSyntaxException; }

    public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
        public <V> V getArgument(String name, Class<V> clazz) { return clazz.cast(arguments.get(name)); }
    }

    private final String name;
    private final ArgumentType<?> type; // null for a literal
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private Predicate<S> requirement = s -> true;
    private Command<S> command;

    public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

    // Runs the command that tokens[i..] lead to below this node; a child whose requirement fails is absent.
    public int run(String[] tokens, int i, S source, Map<String, Object> args) throws CommandSyntaxException {
        if (i == tokens.length) {
            if (command != null) return command.run(new CommandContext<>(source, args));
        } else for (ArgumentBuilder<S> child : children) {
            if (!child.requirement.test(source)) continue;
            // Children are tried in registration order and a failed parse ends the search, whereas
            // Brigadier prefers a matching literal and tries the other branches.
            if (child.type != null) args.put(child.name, child.type.parse(tokens[i]));
            else if (!child.name.equals(tokens[i])) continue;
            return child.run(tokens, i + 1, source, args);
        }
        throw new CommandSyntaxException("Unknown or incomplete command: " + String.join(" ", tokens));
    }
}
