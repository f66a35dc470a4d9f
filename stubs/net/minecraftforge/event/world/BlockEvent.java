package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Stand-in for Forge's block events: a BreakEvent is posted before a player breaks a block, and a
 * handler that cancels it (a protected area) keeps the block in place.
 */
public class BlockEvent extends Event {
    private final BlockPos pos;

    /**
     * World and state ignored; Forge's event keeps both.
     */
    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class BreakEvent extends BlockEvent {
        private final EntityPlayer player;

        public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
            super(world, pos, state);
            this.player = player;
        }

        public EntityPlayer getPlayer() {
            return player;
        }
    }
}
