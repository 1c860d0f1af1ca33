// Architectury stand-in.
package dev.architectury.networking;

import java.util.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class NetworkManager {
    private static final Map<List<Object>, NetworkReceiver> receivers = new HashMap<>();

    public static void registerReceiver(Side side, ResourceLocation id, NetworkReceiver receiver) { receivers.put(List.of(side, id), receiver); }

    public static void sendToPlayer(ServerPlayer player, ResourceLocation id, FriendlyByteBuf buf) {
        // Ignores the player and calls the local S2C receiver, whereas Architectury sends the
        // packet to the client.
        receivers.getOrDefault(List.of(Side.S2C, id), (unread, context) -> {}).receive(buf, null);
    }

    public enum Side { S2C }

    public interface NetworkReceiver { void receive(FriendlyByteBuf buf, PacketContext context); }

    public interface PacketContext {}
}
