// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

import com.mojang.serialization.*;

public record ResourceLocation(String getNamespace, String getPath) {
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(s -> DataResult.success(parse(s)), ResourceLocation::toString);

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }

    // No namespace means minecraft.
    public static ResourceLocation parse(String id) {
        // Accepts any characters, unlike Minecraft, which throws on an invalid id.
        int colon = id.indexOf(':');
        return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    public String toLanguageKey(String type) { return type + "." + getNamespace + "." + getPath; }

    @Override public String toString() { return getNamespace + ":" + getPath; }
}
