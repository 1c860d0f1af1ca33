// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_121955_(BlockPos o) { return new BlockPos(m_123341_ + o.m_123341_, m_123342_ + o.m_123342_, m_123343_ + o.m_123343_); }
}
