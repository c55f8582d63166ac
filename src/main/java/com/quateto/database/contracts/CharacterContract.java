package com.quateto.database.contracts;

import java.util.UUID;

// A player's contract for one hero; deployed while its companion is out.
public class CharacterContract {
    private final UUID uuid = UUID.randomUUID();
    private final Hero hero;
    private boolean deployed;

    public CharacterContract(Hero hero) { this.hero = hero; }

    public UUID getUuid() { return uuid; }
    public Hero getHero() { return hero; }
    public boolean isDeployed() { return deployed; }
    public void setDeployed(boolean deployed) { this.deployed = deployed; }
}
