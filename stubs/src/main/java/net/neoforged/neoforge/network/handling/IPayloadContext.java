// Stand-in for NeoForge's payload context.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public record IPayloadContext(Player player) {
    // One thread here, so the work runs at once.
    public void enqueueWork(Runnable task) {
        task.run();
    }
}
