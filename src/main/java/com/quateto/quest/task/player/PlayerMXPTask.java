/*
 * Stores a player's MXP as the player_mxp task's progress, replacing the previous value rather
 * than adding to it.
 */
package com.quateto.quest.task.player;

import com.quateto.quest.runtime.QuestStorage;

import net.minecraft.server.level.ServerPlayer;

public class PlayerMXPTask {
    public static final String TYPE = "player_mxp";

    public static void trigger(ServerPlayer player, int mxp) { QuestStorage.getOrLoad(player.getUUID()).getProgress().put(TYPE, mxp); }
}
