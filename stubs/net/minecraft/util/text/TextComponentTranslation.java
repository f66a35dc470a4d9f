package net.minecraft.util.text;

/**
 * Stand-in for Minecraft's translated text: the lang key it is shown by.
 */
public class TextComponentTranslation implements ITextComponent {
    public final String key;

    public TextComponentTranslation(String key, Object... args) {
        // Arguments dropped, unlike Minecraft.
        this.key = key;
    }
}
