/*
 * Quest clock per server level, kept in memory under weak keys so that an unreferenced level drops
 * its entry: the day (from 1), a last-update time and when MXP should reset. Changing the day
 * moves no player; players follow it only when updateAllPlayers runs.
 */
package com.quateto.quest.runtime;

import com.quateto.network.packets.s2c.SyncQuestsS2CPacket;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class QuestTimeData {
    private static final Map<ServerLevel, QuestTimeData> DATA = new WeakHashMap<>();

    private int day = 1;
    private long updatedAt;
    private long mxpShouldResetAfter;

    public static QuestTimeData get(ServerLevel level) { return DATA.computeIfAbsent(level, l -> new QuestTimeData()); }

    // Moves each online player's quest data to the level's day, clearing another day's progress, and syncs it.
    public static void updateAllPlayers(ServerLevel level) {
        int day = get(level).getDay();
        for (ServerPlayer player : level.getServer().getPlayerList().getPlayers()) {
            PlayerQuestData data = QuestStorage.getOrLoad(player.getUUID());
            // Progress is wiped only on a real change: stored day 1 against level day 7 clears it
            // and stores 7, equal days keep it, and the sync goes out either way.
            if (data.getDay() != day) {
                data.getProgress().clear();
                data.setDay(day);
            }
            SyncQuestsS2CPacket.send(player, data);
        }
    }

    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public void addDays(int days) { day += days; }
    public void setUpdatedAt(long updatedAt) { this.updatedAt = updatedAt; }
    public long getMxpShouldResetAfter() { return mxpShouldResetAfter; }
    public void setMxpShouldResetAfter(long mxpShouldResetAfter) { this.mxpShouldResetAfter = mxpShouldResetAfter; }
}
