// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    public final ItemStack[] hands = new ItemStack[2];
    public String gameMode;

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return this.level;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return this.hands[hand.ordinal()];
    }

    public boolean isCreative() {
        return this.gameMode.equals("creative");
    }

    public boolean isSpectator() {
        return this.gameMode.equals("spectator");
    }

    public void sendSystemMessage(Component message) {
        // Prints to stdout on both sides, where the game shows it in chat.
        System.out.println("[chat] " + message.getString());
    }
}
