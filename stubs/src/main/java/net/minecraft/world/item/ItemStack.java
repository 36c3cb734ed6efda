// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public record ItemStack(Item getItem, Map<Object, Object> components) {
    public ItemStack(Item item) {
        this(item, new HashMap<>());
    }

    public boolean isEmpty() {
        // Only a null item is empty; the game also checks air and count.
        return this.getItem == null;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(Object type, T fallback) {
        return (T) this.components.getOrDefault(type, fallback);
    }

    public void set(Object type, Object value) {
        this.components.put(type, value);
    }
}
