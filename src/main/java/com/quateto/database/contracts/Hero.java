/*
 * Fixed roster of six gacha heroes, each an id in the mod's namespace plus a quality tier. A tier
 * fixes a display colour, held as an int, and the souls paid for each surplus copy. In JSON a tier
 * is its lower-case enum name, and reading compares the text against every tier's name.
 */
package com.quateto.database.contracts;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.quateto.BeyondGachaC;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

public record Hero(ResourceLocation id, Quality quality) {
    public static final List<Hero> HEROES = List.of(
        new Hero(BeyondGachaC.rl("benimaru"), Quality.LEGENDARY),
        new Hero(BeyondGachaC.rl("shion"), Quality.LEGENDARY),
        new Hero(BeyondGachaC.rl("souei"), Quality.LEGENDARY),
        new Hero(BeyondGachaC.rl("hakurou"), Quality.EPIC),
        new Hero(BeyondGachaC.rl("gobta"), Quality.RARE),
        new Hero(BeyondGachaC.rl("goblin"), Quality.COMMON)
    );

    public enum Quality {
        COMMON(0xAAAAAA, 5), RARE(0x5555FF, 10), EPIC(0xAA00AA, 25), LEGENDARY(0xFFAA00, 50);

        /**
         * An unknown name such as "mythic" gives an error result, not an exception. Writing uses
         * getName too, so a tier survives a round trip unchanged.
         */
        public static final Codec<Quality> CODEC = Codec.STRING.comapFlatMap(
            s -> Arrays.stream(values()).filter(q -> q.getName().equals(s)).findFirst()
                .map(DataResult::success).orElse(DataResult.error(() -> "Unknown quality: " + s)),
            Quality::getName);

        private final int color;
        private final int souls;

        Quality(int color, int souls) { this.color = color; this.souls = souls; }

        public String getName() { return name().toLowerCase(Locale.ROOT); }
        public int getColor() { return color; }
        public int getSouls() { return souls; } // per copy past the maximum
    }
}
