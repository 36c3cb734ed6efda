// Stand-in for the game and NeoForge's loader: loads this mod and plays right-clicks.
package net.minecraft.client.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Main {
    public static IEventBus gameBus;
    public static Player clientPlayer;
    public static ServerPlayer player;

    // Arguments: ITEM ATTRIBUTE ("-": none) MODE TEXT...
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.showLogName", "false");
        BuiltInRegistries.ITEM.clear();
        BuiltInRegistries.ATTRIBUTE.clear();
        // A vanilla attribute, then the other mod's entries.
        BuiltInRegistries.ATTRIBUTE.put(ResourceLocation.parse("minecraft:generic.attack_damage"), new Attribute());
        Item item = new Item();
        BuiltInRegistries.ITEM.put(ResourceLocation.parse(args[0]), item);
        if (!args[1].equals("-")) {
            BuiltInRegistries.ATTRIBUTE.put(ResourceLocation.parse(args[1]), new Attribute());
        }
        IEventBus modBus = new IEventBus();
        gameBus = new IEventBus();

        // As NeoForge does: the classes beside the toml that carry its mod id.
        var toml = Main.class.getResource("/META-INF/neoforge.mods.toml");
        // Takes only the first modId in the toml by regex, where NeoForge parses the file and
        // loads every mod it lists.
        String modId = Files.readString(Path.of(toml.toURI())).replaceFirst("(?s).*?modId=\"(\\w+)\".*", "$1");
        Path root = Path.of(toml.toURI()).resolve("../..").normalize();
        List<Path> files;
        try (var walk = Files.walk(root)) {
            files = walk.filter(path -> path.toString().endsWith(".class")).toList();
        }
        for (var file : files) {
            String name = root.relativize(file).toString().replace('/', '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                // Only a constructor taking the mod bus alone is used; NeoForge can also inject
                // the mod container and dist.
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
            // Such classes always join the game bus here, on either side, while NeoForge honours
            // the annotation's bus and side.
            if (type.isAnnotationPresent(EventBusSubscriber.class) && type.getAnnotation(EventBusSubscriber.class).modid().equals(modId)) {
                gameBus.register(type);
            }
        }
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLClientSetupEvent());

        // Both sides hold the same stack, as if just synced.
        player = new ServerPlayer();
        player.gameMode = args[2];
        player.hands[0] = new ItemStack(item);
        clientPlayer = new Player(new Level(true));
        clientPlayer.hands[0] = player.hands[0];
        Minecraft.getInstance().screen = null;
        Minecraft.getInstance().connection = new Minecraft.Connection(player);

        // Unlike the game, each TEXT argument replays one right-click on the client and then the
        // server, then types that text into each box and presses each button of an open screen.
        for (int i = 3; i < args.length; i++) {
            rightClick(clientPlayer);
            rightClick(player);
            var screen = Minecraft.getInstance().screen;
            System.out.println(screen == null ? "no screen" : "screen, pauses the game: " + screen.isPauseScreen());
            if (screen != null) {
                screen.render(new GuiGraphics(), 0, 0, 0);
                for (var widget : screen.renderables) {
                    if (widget instanceof EditBox box) {
                        System.out.println("  box [" + box.getValue() + "]");
                        box.setValue(args[i]);
                    } else if (widget instanceof Button button) {
                        System.out.println("  button " + button.message().getString());
                        button.onPress();
                    }
                }
                System.out.println("screen open: " + (Minecraft.getInstance().screen != null) + "\nmodifiers: " + modifiers());
            }
        }
    }

    public static RightClickItem rightClick(Player side) {
        RightClickItem event = gameBus.post(new RightClickItem(side, InteractionHand.MAIN_HAND));
        System.out.println((side == player ? "server: " : "client: ") + event.cancellationResult + ", cancelled: " + event.canceled);
        return event;
    }

    public static Object modifiers() {
        return player.hands[0].getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, null);
    }
}
