/*
 * Runs the stub launcher with an item id, an attribute id, a game mode and texts to type, then
 * checks its printed output or the server stack's modifiers. Payloads sent after a run use the
 * players and connection that the run left in static fields.
 */
package com.solvivik.sledgehammer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solvivik.sledgehammer.network.SledgehammerPayload;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.InteractionHand;
import org.junit.jupiter.api.Test;

class SledgehammerTest {
    private static final String SWORD = "simulated:cardboard_sword";
    private static final String PUSH = "simulated:push_strength";

    // Runs the start as the README does and gives all it printed, logs included.
    private static String run(String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setErr(System.out);
        Main.main(args);
        return out.toString("UTF-8");
    }

    /**
     * Goes through the stub client connection straight to the registered server handler and
     * returns the server stack's modifiers as text, which is "null" when none were set.
     */
    private static String send(double power) {
        Minecraft.getInstance().getConnection().send(new SledgehammerPayload(power, InteractionHand.MAIN_HAND));
        return String.valueOf(Main.modifiers());
    }

    @Test
    void load() throws Exception {
        run(SWORD, PUSH, "creative");
        // A creative run with no texts plays no right-click, so 2.0 can reach the stack only
        // through this payload.
        assertTrue(send(2.0).contains("amount=2.0"));
    }

    @Test
    void clientSetup() throws Exception {
        assertTrue(run(SWORD, PUSH, "survival").contains("Sledgehammer Client Setup Complete!"));
    }

    @Test
    void rightClick() throws Exception {
        // The client gets SUCCESS and the server CONSUME, both cancelled, and a screen opens; a
        // stick passes on both sides and opens nothing.
        assertTrue(run(SWORD, PUSH, "survival", "1").contains("client: SUCCESS, cancelled: true\nserver: CONSUME, cancelled: true\nscreen"));
        // Only the client opens the screen.
        assertTrue(Main.rightClick(Main.player).canceled && Minecraft.getInstance().screen == null);
        assertTrue(run("minecraft:stick", PUSH, "survival", "1").contains("client: PASS, cancelled: false\nserver: PASS, cancelled: false\nno screen"));
    }

    @Test
    void screenAndApply() throws Exception {
        // The first false is the pause flag; the box shows 1.0, takes 2.5, and the button closes
        // the screen, leaving one 2.5 modifier.
        assertTrue(run(SWORD, PUSH, "survival", "2.5").matches("(?s).*false\n.* Введите силу удара\n  box \\[1.0]\n  button Применить\n.*"
                + "screen open: false\nmodifiers: .*\\[Entry\\[attribute=simulated:push_strength, modifier=AttributeModifier\\["
                + "id=createaeronauticssledgehammer:custom_sledgehammer_push, amount=2.5, operation=ADD_VALUE], slot=MAINHAND]]]\n"));
    }

    @Test
    void survivalIsCappedTextFallsBackAndASecondApplyReplacesTheFirst() throws Exception {
        String out = run(SWORD, PUSH, "survival", "2.5", "7.5");
        String last = out.substring(out.lastIndexOf("modifiers:"));
        // In survival, 7.5 ends as 3.0 with a chat line, and the last modifiers text splits on
        // Entry into two parts, so one entry is left.
        assertTrue(out.contains("amount=2.5") && out.contains("[chat]") && last.contains("amount=3.0") && last.split("Entry").length == 2);
        assertTrue(run(SWORD, PUSH, "creative", "7.5").contains("amount=7.5"));
        // A sign is refused, which leaves 1.0 in the box; empty and unparsable text send 1.0.
        assertTrue(run(SWORD, PUSH, "creative", "-5", "", "1.2.3").matches("(?s)(.*amount=1.0){3}.*"));
    }

    @Test
    void badValuesOtherItemsAndMissingAttributesChangeNothing() throws Exception {
        run(SWORD, PUSH, "creative");
        String bad = send(Double.NaN) + send(Double.POSITIVE_INFINITY) + send(-1.0);
        run("minecraft:stick", PUSH, "creative");
        String otherItem = send(2.0);
        run(SWORD, "-", "creative");
        // Five nulls: three refused values, the stick and the run without push_strength; each run
        // starts from a fresh stack, so nothing carries over.
        assertEquals("nullnullnullnullnull", bad + otherItem + send(2.0));
    }
}
