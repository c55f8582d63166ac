// Stand-in for the Minecraft server's start: loads the mod, then runs each input line as a command and ticks.
package net.minecraft.server;

import com.quateto.BeyondGachaC;
import dev.architectury.event.events.common.CommandRegistrationEvent;
import java.util.Scanner;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

public class Main {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        new ServerPlayer(server, "Steve", 4);
        new ServerPlayer(server, "Alex", 0);
        System.out.println("Players: Steve (op), Alex");
        BeyondGachaC.init();
        // Fires the event by hand, once, with a null build context.
        CommandRegistrationEvent.EVENT.invoker().register(server.getCommands().getDispatcher(), null, Commands.CommandSelection.DEDICATED);
        // The server ticks once per input line here, not twenty times a second as in Minecraft.
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); server.tickServer()) {
            String line = in.nextLine().trim();
            ServerPlayer player = server.getPlayerList().getPlayerByName(line.split(" ")[0]); // else the console
            try {
                server.getCommands().getDispatcher().execute(line.substring(player == null ? 0 : line.indexOf(' ') + 1).replaceFirst("^/", ""),
                        player == null ? server.createCommandSourceStack() : player.createCommandSourceStack());
            } catch (Exception e) {
                System.out.println("Error: " + e.getMessage());
            }
            for (ServerPlayer p : server.getPlayerList().getPlayers()) {
                String to = "[to " + p.getScoreboardName() + "] ";
                p.chat.forEach(c -> System.out.println(to + c.getString()));
                p.packets.forEach(k -> System.out.println(to + k));
                p.chat.clear();
                p.packets.clear();
            }
        }
    }
}
