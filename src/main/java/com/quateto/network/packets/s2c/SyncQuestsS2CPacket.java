/*
 * Server-to-client snapshot of one player's quest state: MXP, quest day and progress per task
 * type. send copies progress with Map.copyOf, so later changes to the player's data don't alter a
 * packet already built.
 */
package com.quateto.network.packets.s2c;

import com.quateto.BeyondGachaC;
import com.quateto.quest.runtime.PlayerQuestData;

import dev.architectury.networking.NetworkManager;

import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public record SyncQuestsS2CPacket(int mxp, int day, Map<String, Integer> progress) implements CustomPacketPayload {
    public static final Type<SyncQuestsS2CPacket> TYPE = new Type<>(BeyondGachaC.rl("sync_quests"));

    public static void send(ServerPlayer player, PlayerQuestData data) {
        NetworkManager.sendToPlayer(player, new SyncQuestsS2CPacket(data.getMxpValue(), data.getDay(), Map.copyOf(data.getProgress())));
    }

    @Override public Type<SyncQuestsS2CPacket> type() { return TYPE; }
}
