// Stand-in for Minecraft's button; its builder is the button itself.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public record Button(Component message, Consumer<Button> action) {
    public static Button builder(Component message, Consumer<Button> action) {
        return new Button(message, action);
    }

    /**
     * Position and size are ignored; the game lays the button out.
     */
    public Button bounds(int x, int y, int width, int height) {
        return this;
    }

    public Button build() {
        return this;
    }

    public void onPress() {
        this.action.accept(this);
    }
}
