// Stand-in for Forge 36: network events; a received message gets its context.

package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;
        private final Consumer<Runnable> executor;
        private boolean packetHandled;

        public Context(ServerPlayerEntity sender, Consumer<Runnable> executor) {
            this.sender = sender;
            this.executor = executor;
        }

        /** The work runs on the receiving side's game loop, not at once. */
        public void enqueueWork(Runnable work) {
            executor.accept(work);
        }

        public ServerPlayerEntity getSender() {
            return sender;
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}
