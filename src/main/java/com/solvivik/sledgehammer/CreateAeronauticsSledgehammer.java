/*
 * Turns a power value sent by the client into a push-strength attribute modifier on the held item.
 * The constructor adds packet registration and client setup as listeners on the mod event bus. The
 * payload handler moves its work onto the server thread and reads the stack in the payload's hand.
 * For a cardboard_sword stack it checks and caps the power, looks up a push attribute in the
 * registry, and rebuilds the stack's ATTRIBUTE_MODIFIERS component. That component holds one
 * modifier under a fixed id, so each new packet replaces the earlier value instead of adding to
 * it.
 */
package com.solvivik.sledgehammer;

import com.solvivik.sledgehammer.network.SledgehammerPayload;
import com.mojang.logging.LogUtils;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.slf4j.Logger;

@Mod(CreateAeronauticsSledgehammer.MODID)
public class CreateAeronauticsSledgehammer {
    /**
     * Namespace for the payload registrar, the payload type id and the modifier id; modifiers
     * already saved on stacks keep the old id if this changes, and the filter further down would
     * no longer drop them.
     */
    public static final String MODID = "createaeronauticssledgehammer";
    public static final Logger LOGGER = LogUtils.getLogger();

    public CreateAeronauticsSledgehammer(IEventBus modEventBus) {
        modEventBus.addListener(this::registerPackets);
        modEventBus.addListener(CreateAeronauticsSledgehammerClient::onClientSetup);
        LOGGER.info("Мод кувалды успешно проинициализирован!");
    }

    private void registerPackets(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(MODID).versioned("1.0.0");

        // playToServer means this handler receives only packets sent from the client.
        registrar.playToServer(SledgehammerPayload.TYPE, SledgehammerPayload.CODEC, (payload, context) -> {
            // enqueueWork runs the body on the main server thread rather than the network thread,
            // so the inventory, registries and item components are touched where the game reads
            // them.
            context.enqueueWork(() -> {
                if (context.player() instanceof ServerPlayer player) {
                    ItemStack stack = player.getItemInHand(payload.hand());
                    String registryName = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();

                    // A substring test on the full registry key, so any namespace with a path
                    // containing cardboard_sword qualifies; any other item makes the packet do
                    // nothing.
                    if (registryName.contains("cardboard_sword")) {
                        double power = payload.power();

                        // NaN, infinities and negative values are dropped silently, whatever the
                        // client screen allowed to be typed.
                        if (!Double.isFinite(power) || power < 0.0) {
                            return;
                        }

                        // Caps power for players who are neither creative nor spectator: a
                        // survival player sending 7.5 gets 3.0 and a chat notice, while a creative
                        // player keeps 7.5.
                        if (!player.isCreative() && !player.isSpectator() && power > 3.0) {
                            power = 3.0;
                            player.sendSystemMessage(Component.literal("§6[Кувалда] В режиме выживания максимальная сила ограничена до 3!"));
                        }

                        ResourceLocation targetAttrId = null;
                        // Falls back to EMPTY when the stack has no modifiers yet, so the copy
                        // loop below works on a fresh stack.
                        ItemAttributeModifiers currentModifiers = stack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);

                        // Search the attribute registry for a push-strength attribute from the aeronautics mods
                        for (ResourceLocation id : BuiltInRegistries.ATTRIBUTE.keySet()) {
                            // The first registry key that passes both substring tests wins, so the
                            // result depends on registry iteration order when several attributes
                            // match.
                            String fullId = id.toString();
                            if ((fullId.contains("simulated") || fullId.contains("sable") || fullId.contains("aeronautics")) &&
                                    (fullId.contains("push") || fullId.contains("strength"))) {
                                targetAttrId = id;
                                break;
                            }
                        }

                        if (targetAttrId == null) {
                            targetAttrId = ResourceLocation.fromNamespaceAndPath("simulated", "push_strength");
                        }

                        // Empty when the chosen id is not registered, which leads to the second
                        // attempt in the else branch.
                        Optional<Attribute> optionalAttribute = BuiltInRegistries.ATTRIBUTE.getOptional(targetAttrId);
                        // This fixed id is how a later packet finds and removes the modifier this
                        // handler added before.
                        ResourceLocation modifierId = ResourceLocation.fromNamespaceAndPath(MODID, "custom_sledgehammer_push");

                        if (optionalAttribute.isPresent()) {
                            Holder<Attribute> attributeHolder = BuiltInRegistries.ATTRIBUTE.wrapAsHolder(optionalAttribute.get());
                            // ADD_VALUE adds power straight onto the attribute, so a power of 2.0
                            // raises it by 2.0 while the modifier is active.
                            AttributeModifier modifier = new AttributeModifier(modifierId, power, AttributeModifier.Operation.ADD_VALUE);

                            ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
                            // Copies every existing modifier except one with this mod's id; a
                            // stack holding a damage modifier and an old 1.0 push modifier ends up
                            // with the damage modifier and a single 2.5 modifier after a 2.5
                            // packet.
                            currentModifiers.modifiers().forEach(entry -> {
                                if (!entry.modifier().id().equals(modifierId)) {
                                    builder.add(entry.attribute(), entry.modifier(), entry.slot());
                                }
                            });

                            // Bound to MAINHAND, so the bonus applies only while the item is in
                            // the main hand, even when the packet named the off hand.
                            builder.add(attributeHolder, modifier, EquipmentSlotGroup.MAINHAND);
                            stack.set(DataComponents.ATTRIBUTE_MODIFIERS, builder.build());
                            LOGGER.info("Успешно применён атрибут толкания со значением: " + power);
                        } else {
                            // Second attempt with a fixed id; if it is also unregistered, the
                            // stack is left unchanged and nothing is logged or sent to the player.
                            targetAttrId = ResourceLocation.fromNamespaceAndPath("sable", "push_strength");
                            optionalAttribute = BuiltInRegistries.ATTRIBUTE.getOptional(targetAttrId);

                            if (optionalAttribute.isPresent()) {
                                Holder<Attribute> attributeHolder = BuiltInRegistries.ATTRIBUTE.wrapAsHolder(optionalAttribute.get());
                                AttributeModifier modifier = new AttributeModifier(modifierId, power, AttributeModifier.Operation.ADD_VALUE);

                                ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
                                currentModifiers.modifiers().forEach(entry -> {
                                    if (!entry.modifier().id().equals(modifierId)) {
                                        builder.add(entry.attribute(), entry.modifier(), entry.slot());
                                    }
                                });

                                builder.add(attributeHolder, modifier, EquipmentSlotGroup.MAINHAND);
                                stack.set(DataComponents.ATTRIBUTE_MODIFIERS, builder.build());
                                LOGGER.info("Успешно применён атрибут толкания со значением: " + power);
                            }
                        }
                    }
                }
            });
        });
    }
}
