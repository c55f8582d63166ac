// Stand-in for Minecraft's CommandSourceStack: a player, or the console when player is null.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public record CommandSourceStack(MinecraftServer getServer, ServerPlayer getPlayer, int permission) {
    public boolean isPlayer() { return getPlayer != null; }
    public boolean hasPermission(int level) { return permission >= level; }
    public ServerLevel getLevel() { return isPlayer() ? (ServerLevel) getPlayer.level() : getServer.overworld(); }

    // A player reads the feedback in chat; the console prints it.
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        if (isPlayer()) getPlayer.sendSystemMessage(message.get());
        else System.out.println(message.get().getString());
    }
}
