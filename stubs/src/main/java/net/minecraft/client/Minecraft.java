// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    public Connection connection;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            // A 854x480 window at GUI scale 2.
            screen.init(427, 240);
        }
    }

    public Connection getConnection() {
        return this.connection;
    }

    // The connection to the player on the server.
    public record Connection(Player player) {
        public void send(CustomPacketPayload payload) {
            // Calls the server's handler at once on this thread, where the game sends the payload
            // over the network.
            PayloadRegistrar.CHANNELS.get(payload.type()).accept(payload, this.player);
        }
    }
}
