// Stand-in for Minecraft's text box.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox {
    private String value = "";
    private Predicate<String> filter = text -> true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
    }

    public void setValue(String text) {
        // Unlike the game's box, text past the maximum length is not cut.
        if (this.filter.test(text)) {
            this.value = text;
        }
    }

    public String getValue() {
        return this.value;
    }

    public void setFilter(Predicate<String> filter) {
        this.filter = filter;
    }
}
