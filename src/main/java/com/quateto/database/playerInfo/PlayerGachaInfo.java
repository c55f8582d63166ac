/*
 * Mutable per-player gacha state: coin and soul balances starting at 0, two notification toggles
 * starting on, and the contracts owned. The add methods accept any int, so a negative amount
 * lowers a balance. getCharacterContracts returns the live list, which callers fill directly.
 */
package com.quateto.database.playerInfo;

import com.quateto.database.contracts.CharacterContract;

import java.util.ArrayList;
import java.util.List;

public class PlayerGachaInfo {
    private int coins;
    private int souls;
    private boolean announceContracts = true;
    private boolean dailyPopup = true;
    private final List<CharacterContract> characterContracts = new ArrayList<>();

    public int getCoins() { return coins; }
    public void addCoinsAmount(int amount) { coins += amount; }
    public int getSouls() { return souls; }
    public void addSouls(int amount) { souls += amount; }
    public boolean isAnnounceContracts() { return announceContracts; }
    public void setAnnounceContracts(boolean announceContracts) { this.announceContracts = announceContracts; }
    public boolean isDailyPopup() { return dailyPopup; }
    public void setDailyPopup(boolean dailyPopup) { this.dailyPopup = dailyPopup; }
    public List<CharacterContract> getCharacterContracts() { return characterContracts; }
}
