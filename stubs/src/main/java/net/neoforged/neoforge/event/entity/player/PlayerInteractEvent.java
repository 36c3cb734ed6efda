// Stand-in for NeoForge's player interaction events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    public static class RightClickItem {
        private final Player player;
        private final InteractionHand hand;
        public InteractionResult cancellationResult = InteractionResult.PASS;
        /**
         * A plain public field in this stub; in NeoForge, canceling is held by the event itself
         * and stops the item's use.
         */
        public boolean canceled;

        public RightClickItem(Player player, InteractionHand hand) {
            this.player = player;
            this.hand = hand;
        }

        public InteractionHand getHand() {
            return this.hand;
        }

        public ItemStack getItemStack() {
            return this.player.getItemInHand(this.hand);
        }

        public Level getLevel() {
            return this.player.level();
        }

        public void setCancellationResult(InteractionResult result) {
            this.cancellationResult = result;
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }
    }
}
