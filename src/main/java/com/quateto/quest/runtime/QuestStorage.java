/*
 * Quest data per player UUID, kept in memory, created on the first lookup and shared by every
 * later one.
 */
package com.quateto.quest.runtime;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class QuestStorage {
    private static final Map<UUID, PlayerQuestData> DATA = new HashMap<>();

    public static PlayerQuestData getOrLoad(UUID uuid) { return DATA.computeIfAbsent(uuid, u -> new PlayerQuestData()); }
}
