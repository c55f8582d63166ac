// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.builder.ArgumentBuilder.*;
import com.mojang.brigadier.exceptions.*;

public record IntegerArgumentType(int minimum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    @Override public Integer parse(String token) throws CommandSyntaxException {
        // Refuses ten-digit values that Brigadier accepts within int range.
        if (!token.matches("-?\\d{1,9}")) throw new CommandSyntaxException("Invalid integer " + token);
        int value = Integer.parseInt(token);
        if (value < minimum) throw new CommandSyntaxException("Integer must not be less than " + minimum + ", found " + value);
        return value;
    }
}
