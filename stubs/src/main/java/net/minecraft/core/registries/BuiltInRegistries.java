// Stand-in for Minecraft's built-in registries.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<Attribute> ATTRIBUTE = new Registry<>();

    // Ids and entries in registration order.
    public static class Registry<T> extends LinkedHashMap<ResourceLocation, T> {
        public ResourceLocation getKey(T value) {
            return this.keySet().stream().filter(id -> this.get(id) == value).findFirst().orElse(null);
        }

        public Optional<T> getOptional(ResourceLocation id) {
            return Optional.ofNullable(this.get(id));
        }

        public Holder<T> wrapAsHolder(T value) {
            // An unregistered value gets a null key here; the game returns a direct holder
            // instead.
            return new Holder<>(this.getKey(value), value);
        }
    }
}
