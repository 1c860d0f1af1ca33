// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final RandomSource f_46441_ = new Random()::nextFloat;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> entities = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public void m_46597_(BlockPos pos, BlockState state) { states.put(pos, state); }
    public BlockEntity m_7702_(BlockPos pos) { return entities.get(pos); }
    public void m_151523_(BlockEntity entity) { entities.put(entity.m_58899_(), entity); }
    /**
     * Does nothing in this stub, whereas Minecraft's level plays the sound.
     */
    public void m_5594_(Player player, BlockPos pos, Object sound, SoundSource source, float volume, float pitch) {}

    public <T extends BlockEntity> Optional<T> m_141902_(BlockPos pos, BlockEntityType<T> type) {
        return Optional.ofNullable(entities.get(pos)).filter(type.type()::isInstance).map(type.type()::cast);
    }
}
