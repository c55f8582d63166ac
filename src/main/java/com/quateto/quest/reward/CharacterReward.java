/*
 * Grants amount randomly drawn heroes of one quality. Each draw either becomes a new contract with
 * its hero item and a chat announcement, or, once the player already holds MAX_COPIES contracts
 * for that hero, is converted to that quality's soul value. The codec reads a required quality and
 * an optional amount that defaults to 1. The daily-reward path uses the same draw but removes a
 * fixed set of heroes from the pool. After all draws, one packet lists every drawn hero, converted
 * ones included.
 */
package com.quateto.quest.reward;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.quateto.BeyondGachaC;
import com.quateto.database.contracts.CharacterContract;
import com.quateto.database.contracts.Hero;
import com.quateto.database.playerInfo.PlayerGachaInfo;
import com.quateto.database.playerInfo.PlayerInfoStorage;
import com.quateto.network.packets.s2c.CharacterRewardS2CPacket;
import com.quateto.quest.Quest;
import com.quateto.registry.item.BeyondGachaItems;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CharacterReward extends QuestReward {
private final Hero.Quality quality;
private final int amount;

public static final MapCodec<CharacterReward> CODEC =
    RecordCodecBuilder.mapCodec(inst -> inst.group(
        Hero.Quality.CODEC.fieldOf("quality").forGetter(CharacterReward::getQuality),
        Codec.INT.optionalFieldOf("amount", 1).forGetter(r -> r.amount)
    ).apply(inst, CharacterReward::new));


/**
 * These heroes are removed from the pool only when the reward is given through awardDailyReward,
 * so quest completions can still draw them.
 */
private static final List<ResourceLocation> DAILY_REWARD_BLOCKED_HEROES = List.of(
    BeyondGachaC.rl("benimaru"),
    BeyondGachaC.rl("shion")
);

// Contracts a player may hold for one hero; further copies become souls.
private static final int MAX_COPIES = 3;

public CharacterReward(Hero.Quality quality, int amount) {
    this.quality = quality;
    this.amount = amount;
}

@Override
public String getType() {
    return "character";
}

@Override
public void award(Quest quest, LivingEntity entity) {
    award(quest, entity, false);
}

public void awardDailyReward(Quest quest, LivingEntity entity) {
    award(quest, entity, true);
}

/**
 * Draws are with replacement, so one award can repeat a hero. The pool must be non-empty whenever
 * amount is above 0, because nextInt(0) throws IllegalArgumentException. With amount 0 or less no
 * draw happens and the packet is sent with an empty list. Non-player entities receive nothing.
 */
private void award(Quest quest, LivingEntity entity, boolean dailyRewardFilter) {
    if (!(entity instanceof ServerPlayer player)) return;
    PlayerGachaInfo info = PlayerInfoStorage.getOrLoad(player.getUUID());
    List<Hero> pool = Hero.HEROES.stream()
            .filter(h -> h.quality() == quality && !(dailyRewardFilter && DAILY_REWARD_BLOCKED_HEROES.contains(h.id())))
            .toList();
    List<Hero> heroes = new ArrayList<>();
    for (int i = 0; i < amount; i++) {
        Hero hero = pool.get(ThreadLocalRandom.current().nextInt(pool.size()));
        heroes.add(hero);
        // Example: a player holding 3 contracts for a hero draws it again. Since 3 >= MAX_COPIES,
        // no contract or item is given and the quality's soul value is added instead.
        if (info.getCharacterContracts().stream().filter(c -> c.getHero().equals(hero)).count() >= MAX_COPIES) {
            info.addSouls(hero.quality().getSouls());
            notifyMaxCopies(player, hero, hero.quality().getSouls());
        } else {
            info.getCharacterContracts().add(new CharacterContract(hero));
            giveHeroItem(hero, player);
            announceHeroReceived(hero, player, info);
        }
    }
    // Sent once after the loop, and the list includes draws that were converted to souls.
    sendCharacterRewardPacket(player, heroes);
}

public int getAmount() {
    return amount;
}

public Hero.Quality getQuality() {
    return quality;
}

private static void sendCharacterRewardPacket(ServerPlayer player, List<Hero> heroes) {
    // Queued on the server executor instead of being sent inline.
    player.getServer().execute(() ->
        CharacterRewardS2CPacket.send(player, heroes)
    );
}

private static void giveHeroItem(Hero hero, ServerPlayer player) {
    Item item = BeyondGachaItems.ITEMS.getRegistrar().get(hero.id());
    // A hero with no registered item gets only an error message, and its contract has already been
    // added by then.
    if (item == null) {
        player.sendSystemMessage(Component.literal("Error while giving item " + hero.id().getPath()));
        return;
    }

    // When the inventory cannot take it, the item is dropped in the world at the player instead.
    if (!player.addItem(new ItemStack(item))) {
        player.drop(new ItemStack(item), false);
    }
    player.sendSystemMessage(Component.literal("§aReceived item: ").append(new ItemStack(item).getDisplayName()));
}

private static void announceHeroReceived(Hero hero, ServerPlayer player, PlayerGachaInfo info) {
    Component heroName = Component.translatable(hero.id().toLanguageKey("hero"))
            .withColor(hero.quality().getColor());

    player.sendSystemMessage(Component.literal("§aReceived Hero: ").append(heroName));

    // The server-wide broadcast happens only for legendary heroes, and only if the receiving
    // player has contract announcements enabled.
    if (hero.quality() == Hero.Quality.LEGENDARY && info.isAnnounceContracts()) {
        Component comp = Component.literal("")
                .append(player.getName())
                .append(" got ")
                .append(heroName);
        player.getServer().getPlayerList().broadcastSystemMessage(comp, false);
    }
}

private static void notifyMaxCopies(ServerPlayer player, Hero hero, int souls) {
    player.sendSystemMessage(
            Component.literal(
                    "Max copies reached for " + hero.id().getPath() + ". Converted to " + souls + " souls."
            ).withStyle(ChatFormatting.GOLD)
    );
}
}
