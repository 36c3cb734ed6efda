// Stand-in for NeoForge's event for payload registration.
package net.neoforged.neoforge.network.event;

import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent {
    public PayloadRegistrar registrar(String modId) {
        return new PayloadRegistrar();
    }
}
