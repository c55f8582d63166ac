// Stand-in for Minecraft's Component and MutableComponent; translatable text shows its key, as on a server.
package net.minecraft.network.chat;

import net.minecraft.*;

public class Component {
    private final StringBuilder text;
    private Style style = Style.EMPTY;

    private Component(String text) { this.text = new StringBuilder(text); }

    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key) { return new Component(key); }

    /**
     * Keeps only the sibling's text and drops its style, unlike Minecraft.
     */
    public Component append(Component sibling) { text.append(sibling.getString()); return this; }
    public Component append(String text) { return append(literal(text)); }
    public Component withStyle(ChatFormatting formatting) { return setStyle(style.withColor(formatting)); }
    public Component withColor(int rgb) { return setStyle(new Style(rgb)); }
    public Component setStyle(Style style) { this.style = style; return this; }
    public String getString() { return text.toString(); }
}
