// Stand-in for the game (Minecraft 1.16.5): a player on the server. The chat it is sent goes to
// the consumer the game gives it.

package net.minecraft.entity.player;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    private final Consumer<String> chat;

    public ServerPlayerEntity(World world, String name, Consumer<String> chat) {
        super(world, name);
        this.chat = chat;
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        chat.accept(message.getString());
    }
}
