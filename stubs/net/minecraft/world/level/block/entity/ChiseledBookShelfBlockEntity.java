// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the container's default stack limit, whereas Minecraft's shelf allows one item per slot.
 */
public class ChiseledBookShelfBlockEntity extends SimpleContainer implements BlockEntity {
    private final BlockPos pos;

    public ChiseledBookShelfBlockEntity(BlockPos pos, BlockState state) { super(6); this.pos = pos; }

    public BlockPos m_58899_() { return pos; }
}
