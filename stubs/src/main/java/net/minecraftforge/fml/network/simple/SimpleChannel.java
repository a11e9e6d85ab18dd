// Stand-in for Forge 36: a channel of registered messages. A message sent to the server is
// encoded into bytes, decoded from them and handed to its handler, with the local player's
// server-side player as the sender; queued work runs on the integrated server's game loop.

package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    public final ResourceLocation name;
    private final Map<Class<?>, Consumer<Object>> toServer = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        toServer.put(type, message -> {
            PacketBuffer buffer = new PacketBuffer();
            encoder.accept(type.cast(message), buffer);
            Minecraft game = Minecraft.func_71410_x();
            NetworkEvent.Context context = new NetworkEvent.Context(
                    (ServerPlayerEntity) game.serverWorld.getEntityByUuid(game.field_71439_g.func_110124_au()), game.serverTasks::add);
            handler.accept(decoder.apply(buffer), () -> context);
        });
    }

    public <MSG> void sendToServer(MSG message) {
        toServer.get(message.getClass()).accept(message);
    }
}
