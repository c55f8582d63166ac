/*
 * Gacha info per player UUID, kept in memory; the first lookup creates it, and later ones return
 * the same object.
 */
package com.quateto.database.playerInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerInfoStorage {
    private static final Map<UUID, PlayerGachaInfo> INFO = new HashMap<>();

    public static PlayerGachaInfo getOrLoad(UUID uuid) { return INFO.computeIfAbsent(uuid, u -> new PlayerGachaInfo()); }
}
