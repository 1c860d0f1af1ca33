// Minecraft stand-in.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public int readInt() { return source.readInt(); }
    public void writeInt(int value) { source.writeInt(value); }

    public ResourceLocation m_130281_() { return ResourceLocation.m_135820_(source.readCharSequence(source.readInt(), UTF_8).toString()); }

    /**
     * Writes an int length prefix here; Minecraft's uses a VarInt.
     */
    public void m_130085_(ResourceLocation id) { byte[] bytes = id.toString().getBytes(UTF_8); source.writeInt(bytes.length); source.writeBytes(bytes); }
}
