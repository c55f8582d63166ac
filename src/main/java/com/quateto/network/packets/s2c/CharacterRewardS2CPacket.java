/*
 * Server-to-client payload with the heroes that one character reward drew; send wraps the list and
 * passes it to Architectury's networking for just that player, on channel
 * gachaquests:character_reward.
 */
package com.quateto.network.packets.s2c;

import com.quateto.BeyondGachaC;
import com.quateto.database.contracts.Hero;

import dev.architectury.networking.NetworkManager;

import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public record CharacterRewardS2CPacket(List<Hero> heroes) implements CustomPacketPayload {
    public static final Type<CharacterRewardS2CPacket> TYPE = new Type<>(BeyondGachaC.rl("character_reward"));

    public static void send(ServerPlayer player, List<Hero> heroes) { NetworkManager.sendToPlayer(player, new CharacterRewardS2CPacket(heroes)); }

    @Override public Type<CharacterRewardS2CPacket> type() { return TYPE; }
}
