// Stand-in for Minecraft's MinecraftServer and its PlayerList.
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
    public static class PlayerList {
        private final List<ServerPlayer> players = new ArrayList<>();

        public List<ServerPlayer> getPlayers() { return players; }
        /**
         * Ignores overlay and prints nothing to the console, unlike Minecraft, which also logs the
         * message.
         */
        public void broadcastSystemMessage(Component message, boolean overlay) { players.forEach(p -> p.sendSystemMessage(message)); }

        public ServerPlayer getPlayerByName(String name) {
            return players.stream().filter(p -> p.getScoreboardName().equalsIgnoreCase(name)).findFirst().orElse(null);
        }
    }

    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();

    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    public Commands getCommands() { return commands; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, null, 4); }
    // Runs at once, as a task sent from the server thread does.
    public void execute(Runnable task) { task.run(); }
    /**
     * Only advances overworld game time; nothing else ticks, unlike Minecraft.
     */
    public void tickServer() { overworld.gameTime++; }
}
