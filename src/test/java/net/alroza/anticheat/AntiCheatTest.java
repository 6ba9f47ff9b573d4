/*
 * Runs the plugin on the stub server with scripted player actions and compares the exact text
 * printed, mostly kick lines built by kick. Each test passes a script to run, which feeds it
 * through stdin to Server.main and captures stdout.
 */
package net.alroza.anticheat;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class AntiCheatTest {

    // The stand-in server loads the plugin through plugin.yml; A, B and C join, then the actions run.
    static String run(String actions) {
        PrintStream out = System.out;
        var printed = new ByteArrayOutputStream();
        // Server.main reads stdin until it runs dry, so the whole script must be in place before
        // the call; a line with fewer than two words is skipped.
        System.setIn(new ByteArrayInputStream(("join A 0 0 0\njoin B 0 0 0\njoin C 0 0 0\n" + actions).getBytes(UTF_8)));
        // This swap has to come before main, because the server's PrintStream wraps whatever
        // System.out is when main constructs it, and kicks and sendMessage both print there.
        System.setOut(new PrintStream(printed));
        try {
            Server.main(new String[0]);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.setOut(out);
        return printed.toString(UTF_8);
    }

    static String kick(String name, String reason) {
        return name + " kicked: §c§lYou were kicked!\n§7Reason: §b" + reason + "\n§8(AntiCheat)\n";
    }

    @Test
    void enableLogsAndRegistersSevenChecks() {
        List<String> logged = new ArrayList<>();
        Logger log = Logger.getLogger("AntiCheat");
        // The filter records each message, and because List.add returns true the record is still
        // logged.
        log.setFilter(r -> logged.add(r.getMessage()));
        run("");
        assertEquals(List.of("✅ AntiCheat v3.0 enabled!"), logged);
        // handlers holds one entry per @EventHandler method, so seven counts handler methods, not
        // listener classes.
        assertEquals(7, Bukkit.getPluginManager().handlers.size());
    }

    @Test
    void speedSparesFlyingAndVehicles() {
        assertEquals(kick("A", "Speed-Hack detected"), run("set B flying true\nset C insideVehicle true\n"
                + "move A 1.2 0 0\nmove B 2 0 0\nmove C 2 0 0"));
    }

    @Test
    void flySparesAllowedFlightAndCreative() {
        assertEquals(kick("A", "Fly-Hack detected"), run("set B allowFlight true\nset C gameMode CREATIVE\ntick 30\n"
                + "move A 0 -2 0\nmove B 0.1 0 0\nmove C 0.1 0 0"));
    }

    @Test
    void noFallOnlyAtZeroDamage() {
        assertEquals(kick("A", "NoFall-Hack detected"), run("fall A 0\nfall B 0.5"));
    }

    @Test
    void killAuraAtTwentyOneHitsBeforeTheReset() {
        // A's 21 attacks within one stretch are expected to kick, while B's 20, then 20 ticks,
        // then one more, never reach that count.
        assertEquals(kick("A", "KillAura detected"), run("attack A cow\n".repeat(21) + "attack B cow\n".repeat(20)
                + "tick 20\nattack B cow"));
    }

    @Test
    void stepAboveHalfABlock() {
        assertEquals(kick("A", "Step-Hack detected"), run("move A 0 1 0\nmove B 0 0.5 0"));
    }

    @Test
    void phaseInASolidBlock() {
        // Stone fills the block that A moves into at 1 0 0; B moves to 0 0 1, which is still air.
        assertEquals(kick("A", "Phase/Clip-Hack detected"), run("block 1 0 0 STONE\nmove A 1 0 0\nmove B 0 0 1"));
    }

    @Test
    void scaffoldSparesSneaking() {
        assertEquals(kick("A", "Scaffold/Tower-Hack detected"), run("set A onGround false\nset B onGround false\n"
                + "set B sneaking true\nplace A\nplace B"));
    }

    @Test
    void staffBypassesEveryCheck() {
        assertEquals("", run("set A op true\nperm B bccheat.admin\nperm C bccheat.save\nmove A 2 0 0\nmove B 2 0 0\n"
                + "move C 2 0 0"));
    }

    @Test
    void onlyAdminsAreNoticed() {
        // B holds bccheat.save, which exempts from checks, but only A's bccheat.admin earns the
        // notice line.
        assertEquals(kick("C", "Speed-Hack detected") + "A <- §b§l[Cheater] §cC §7was kicked for §bSpeed-Hack detected\n",
                run("perm A bccheat.admin\nperm B bccheat.save\nmove C 2 0 0"));
    }
}
