// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final List<CustomPacketPayload> packets = new ArrayList<>();
    private final MinecraftServer server;
    private final int permission;

    public ServerPlayer(MinecraftServer server, String name, int permission) {
        super(server.overworld(), name);
        this.server = server;
        this.permission = permission;
        // Joins the player list and level on construction, unlike Minecraft, where login does
        // that.
        server.getPlayerList().getPlayers().add(this);
        server.overworld().addFreshEntity(this);
    }

    public MinecraftServer getServer() { return server; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(server, this, permission); }
}
