// Stand-in for Architectury's NetworkManager.
package dev.architectury.networking;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public class NetworkManager {
    /**
     * Records the payload instead of sending it.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { player.packets.add(payload); }
}
