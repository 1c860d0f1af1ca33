// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class EnchantmentTableBlock {
    public static final List<BlockPos> f_207902_ = IntStream.range(0, 50).mapToObj(i -> new BlockPos(i % 5 - 2, i / 25, i / 5 % 5 - 2))
            .filter(offset -> Math.abs(offset.m_123341_()) == 2 || Math.abs(offset.m_123343_()) == 2).toList();

    public static boolean m_207909_(Level level, BlockPos pos, BlockPos offset) {
        Block shelf = level.m_8055_(pos.m_121955_(offset)).m_60734_();
        return (shelf == Blocks.f_50078_ || shelf == Blocks.f_244299_)
                && level.m_8055_(pos.m_121955_(new BlockPos(offset.m_123341_() / 2, offset.m_123342_(), offset.m_123343_() / 2))).m_60713_(Blocks.f_50016_);
    }
}
