// Stand-in for Minecraft's namespaced id, held as its "namespace:path" text.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace + ":" + path);
    }

    public static ResourceLocation parse(String id) {
        return new ResourceLocation(id);
    }

    @Override
    public String toString() {
        return this.id;
    }
}
