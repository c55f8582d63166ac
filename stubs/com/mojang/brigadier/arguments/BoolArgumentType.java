// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.builder.ArgumentBuilder.*;
import com.mojang.brigadier.exceptions.*;

public class BoolArgumentType implements ArgumentType<Boolean> {
    public static BoolArgumentType bool() { return new BoolArgumentType(); }
    public static boolean getBool(CommandContext<?> context, String name) { return context.getArgument(name, Boolean.class); }

    /**
     * Takes one token; Brigadier's parse reads a StringReader.
     */
    @Override public Boolean parse(String token) throws CommandSyntaxException {
        if (!token.matches("true|false")) throw new CommandSyntaxException("Invalid boolean, expected true or false but found " + token);
        return token.equals("true");
    }
}
