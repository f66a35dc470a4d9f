package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for Minecraft's world: block states by position (air where none is set), the entities
 * spawned in it, and which side it runs on.
 */
public class World {
    private static final IBlockState AIR = new Block(new Material(), 0.0F, -1).getStateFromMeta(0);

    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, AIR);
    }

    public void setBlockState(BlockPos pos, IBlockState state) {
        states.put(pos, state);
    }

    /**
     * True only where no state was ever set, so a stored air state counts as not air; Minecraft
     * asks the block instead.
     */
    public boolean isAirBlock(BlockPos pos) {
        return !states.containsKey(pos);
    }

    public boolean func_175698_g(BlockPos pos) {
        return states.remove(pos) != null;
    }

    public boolean func_72838_d(Entity entity) {
        return entities.add(entity);
    }
}
