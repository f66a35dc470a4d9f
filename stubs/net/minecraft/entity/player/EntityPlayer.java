package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;

/**
 * Stand-in for Minecraft's player: keeps the last status message it was sent.
 */
public class EntityPlayer extends EntityLivingBase {
    public ITextComponent statusMessage;

    public void func_146105_b(ITextComponent message, boolean actionBar) {
        statusMessage = message;
    }
}
